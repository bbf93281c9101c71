/*
 * Shows a count of seconds as a blue minutes digit, a dots image and a two-digit seconds pair,
 * each an ImageEntity placed side by side by the constructor. setTo drives the display:
 * setFirstNumber picks the minutes texture from the 60-second band the value falls in and stores
 * that band's start in timeModifier, then the remainder goes to setSecondAnDThirdNumber, which
 * picks the tens and ones textures. setTo reads its digit textures from the TextureStorage kept by
 * the constructor, while setupImages uses the one passed to it.
 */
package com.elnelio.theelectricianchallenge;

import java.util.Set;

public class TimerNumber2 {
    /**
     * Minutes digit, whose texture setFirstNumber chooses for values from 0 to 599.
     */
    ImageEntity firstNumber;
    /**
     * Separator between minutes and seconds, sized apart from the digits.
     */
    ImageEntity dots;
    /**
     * Tens digit of the seconds, set by setSecondAnDThirdNumber.
     */
    ImageEntity secondNumber;
    /**
     * Ones digit of the seconds, set by setSecondAnDThirdNumber.
     */
    ImageEntity thirdNumber;

    /**
     * Source of every digit texture used by setFirstNumber and setSecondAnDThirdNumber; assigned
     * once in the constructor.
     */
    TextureStorage ts;

    /**
     * Written by setFirstNumber and read right after it in setTo, so the subtraction there
     * reflects the current value only because setFirstNumber runs first; a value of 600 or more
     * leaves it at the previous band.
     */
    int timeModifier = 0; //the amount of seconds that firstNumber indicates the game has passed

    /**
     * All four entities share the same infoPackage, vertex array and entity set, and the three
     * digits use the caller's image and draw sizes.
     */
    public TimerNumber2(float pos_X, float pos_Y, TextureStorage ts,
                        InfoPackage infoPackage, float[] verts, Set<ImageEntity> imageEntities,
                        float imageWidth, float imageHeight, float drawWidth, float drawHeight, int spriteSheetHeight, int spriteSheetWidth){
        this.ts = ts;
        // The minutes digit sits at the given position and the others are offset from it by fixed
        // amounts, so pos_X and pos_Y move the whole group together.
        firstNumber = new ImageEntity(pos_X, pos_Y, infoPackage, verts, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);

        // The dots are offset 35 on x and 15 on y, with a fixed 512 by 512 image drawn at 32 by 32
        // whatever the digit sizes are.
        dots = new ImageEntity(pos_X + 35.0f, pos_Y+15.0f, infoPackage, verts, imageEntities, 512.0f, 512.0f, 32.0f, 32.0f);

        // The tens digit is 40 right of pos_X, leaving room for the dots, and the ones digit
        // follows 20 further on, at 60.
        secondNumber = new ImageEntity(pos_X + 40.0f, pos_Y, infoPackage, verts, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);

        thirdNumber = new ImageEntity(pos_X + 60.0f, pos_Y, infoPackage, verts, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
    }

    /**
     * Gives every entity a starting texture, so the digits read 0, 2 and 3 until setTo first runs.
     */
    public void setupImages(TextureStorage ts) {
        firstNumber.setTex(ts.zeroblue, 64,64);
        dots.setTex(ts.dots, 64,64);
        secondNumber.setTex(ts.twoblue, 64,64);
        thirdNumber.setTex(ts.threeblue, 64,64);
    }

    /**
     * Splits a seconds count into minutes and seconds. For 135, setFirstNumber shows 2 and sets
     * timeModifier to 120, theRest is 15, and the seconds pair shows 1 and 5, so the display reads
     * 2:15.
     */
    public void setTo(int number) {
        setFirstNumber(number);
        // This lies between 0 and 59 only when number is in 0..599; otherwise
        // setSecondAnDThirdNumber matches no branch and the seconds digits keep their last
        // textures.
        int theRest = number - timeModifier;
        setSecondAnDThirdNumber(theRest);
    }

    /**
     * Maps the value to its 60-second band: each branch covers 60 values, shows the band index as
     * the digit and stores the band's first value. For example 250 falls in 240..299, so the digit
     * is 4 and timeModifier becomes 240.
     */
    public void setFirstNumber(int number) {
        // Negative values also land here, giving a 0 digit and a timeModifier of 0, while values
        // of 600 or more match no branch and change nothing.
        if (number < 60) {
            firstNumber.setTex(ts.zeroblue, 64,64);
            timeModifier = 0;
        }

        else if (number > 59 && number < 120) {
            firstNumber.setTex(ts.oneblue, 64,64);
            timeModifier = 60;
        }

        else if (number > 119 && number < 180) {
            firstNumber.setTex(ts.twoblue, 64,64);
            timeModifier = 120;
        }

        else if (number > 179 && number < 240) {
            firstNumber.setTex(ts.threeblue, 64,64);
            timeModifier = 180;
        }
        else if (number > 239 && number < 300) {
            firstNumber.setTex(ts.fourblue, 64,64);
            timeModifier = 240;
        }
        else if (number > 299 && number < 360) {
            firstNumber.setTex(ts.fiveblue, 64,64);
            timeModifier = 300;
        }
        else if (number > 359 && number < 420) {
            firstNumber.setTex(ts.sixblue, 64,64);
            timeModifier = 360;
        }
        else if (number > 419 && number < 480) {
            firstNumber.setTex(ts.sevenblue, 64,64);
            timeModifier = 420;
        }
        else if (number > 479 && number < 540) {
            firstNumber.setTex(ts.eightblue, 64,64);
            timeModifier = 480;
        }
        else if (number > 539 && number < 600) {
            firstNumber.setTex(ts.nineblue, 64,64);
            // The last band ends at 599, so nine minutes and fifty-nine seconds is the highest
            // reading.
            timeModifier = 540;
        }
    }

    /**
     * Decimal split of a value from 0 to 59, with one branch per value: the tens digit goes to
     * secondNumber and the ones digit to thirdNumber. Any other value matches no branch and leaves
     * both textures unchanged.
     */
    public void setSecondAnDThirdNumber(int number) {
        // Values 0 through 9 keep a zero in the tens place, so 7 shows as 07.
        if(number==0) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.zeroblue, 64,64);
        }
        else if(number==1) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.oneblue, 64,64);
        }
        else if(number==2) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.twoblue, 64,64);
        }
        else if(number==3) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.threeblue, 64,64);
        }
        else if(number==4) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.fourblue, 64,64);
        }
        else if(number==5) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.fiveblue, 64,64);
        }
        else if(number==6) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.sixblue, 64,64);
        }
        else if(number==7) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.sevenblue, 64,64);
        }
        else if(number==8) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.eightblue, 64,64);
        }
        else if(number==9) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }
        else if(number==9) {
            secondNumber.setTex(ts.zeroblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }


        else if(number==10) {
            // Values 10 through 19 share a 1 in the tens place, and each later group of ten
            // repeats the same ones pattern with the next tens texture.
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.zeroblue, 64,64);
        }
        else if(number==11) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.oneblue, 64,64);
        }
        else if(number==12) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.twoblue, 64,64);
        }
        else if(number==13) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.threeblue, 64,64);
        }
        else if(number==14) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.fourblue, 64,64);
        }
        else if(number==15) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.fiveblue, 64,64);
        }
        else if(number==16) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.sixblue, 64,64);
        }
        else if(number==17) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.sevenblue, 64,64);
        }
        else if(number==18) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.eightblue, 64,64);
        }
        else if(number==19) {
            secondNumber.setTex(ts.oneblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }


        else if(number==20) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.zeroblue, 64,64);
        }
        else if(number==21) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.oneblue, 64,64);
        }
        else if(number==22) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.twoblue, 64,64);
        }
        else if(number==23) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.threeblue, 64,64);
        }
        else if(number==24) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.fourblue, 64,64);
        }
        else if(number==25) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.fiveblue, 64,64);
        }
        else if(number==26) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.sixblue, 64,64);
        }
        else if(number==27) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.sevenblue, 64,64);
        }
        else if(number==28) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.eightblue, 64,64);
        }
        else if(number==29) {
            secondNumber.setTex(ts.twoblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }

        else if(number==30) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.zeroblue, 64,64);
        }
        else if(number==31) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.oneblue, 64,64);
        }
        else if(number==32) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.twoblue, 64,64);
        }
        else if(number==33) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.threeblue, 64,64);
        }
        else if(number==34) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.fourblue, 64,64);
        }
        else if(number==35) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.fiveblue, 64,64);
        }
        else if(number==36) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.sixblue, 64,64);
        }
        else if(number==37) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.sevenblue, 64,64);
        }
        else if(number==38) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.eightblue, 64,64);
        }
        else if(number==39) {
            secondNumber.setTex(ts.threeblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }


        else if(number==40) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.zeroblue, 64,64);
        }
        else if(number==41) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.oneblue, 64,64);
        }
        else if(number==42) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.twoblue, 64,64);
        }
        else if(number==43) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.threeblue, 64,64);
        }
        else if(number==44) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.fourblue, 64,64);
        }
        else if(number==45) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.fiveblue, 64,64);
        }
        else if(number==46) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.sixblue, 64,64);
        }
        else if(number==47) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.sevenblue, 64,64);
        }
        else if(number==48) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.eightblue, 64,64);
        }
        else if(number==49) {
            secondNumber.setTex(ts.fourblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }


        else if(number==50) {
            // Five is the highest tens digit that a remainder below 60 can produce.
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.zeroblue, 64,64);
        }
        else if(number==51) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.oneblue, 64,64);
        }
        else if(number==52) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.twoblue, 64,64);
        }
        else if(number==53) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.threeblue, 64,64);
        }
        else if(number==54) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.fourblue, 64,64);
        }
        else if(number==55) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.fiveblue, 64,64);
        }
        else if(number==56) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.sixblue, 64,64);
        }
        else if(number==57) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.sevenblue, 64,64);
        }
        else if(number==58) {
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.eightblue, 64,64);
        }
        else if(number==59) {
            // 59 is the largest remainder setTo can pass from a band of 60.
            secondNumber.setTex(ts.fiveblue, 64,64);
            thirdNumber.setTex(ts.nineblue, 64,64);
        }
    }
}
