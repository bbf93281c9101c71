/*
 * Draws a time value as minutes and seconds by adding a separate minute digit image and a dots
 * image to the inherited Number digit display. The constructor moves the inherited digit images
 * beside these two, setupImages loads their textures, and setTo passes the value to the inherited
 * display before choosing the minute digit texture and showing both extra images.
 * aMinuteAndAboveState reads textures from the TextureStorage kept at construction rather than
 * from a parameter.
 */
package com.elnelio.theelectricianchallenge;

import java.util.Set;

public class TimerNumber extends Number {
    public ImageEntity minuteNumber, dots;
    TextureStorage ts;

    public TimerNumber(float pos_X, float pos_Y,TextureStorage ts, InfoPackage infoPackage, float[] verts, Set<ImageEntity> imageEntities, float imageWidth, float imageHeight, float drawWidth, float drawHeight, int spriteSheetHeight, int spriteSheetWidth) {
        super(pos_X, pos_Y, infoPackage, verts, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight, spriteSheetHeight, spriteSheetWidth);
        // The minute digit sits 40 left of the given X and 7 less in Y, and the dots use fixed 512
        // by 512 image and 32 by 32 draw sizes instead of the passed ones.
        minuteNumber = new ImageEntity(pos_X - 40,pos_Y - 7,infoPackage,verts,imageEntities,imageWidth,imageHeight,drawWidth,drawHeight);
        dots = new ImageEntity(pos_X,pos_Y + 5,infoPackage,verts,imageEntities,512,512,32,32);
        this.ts = ts;
        // Every image of both inherited digit sets is placed 25 right of its stored base X and at
        // 2 less than the given Y.
        zero.setPos_X(pos_X_firm + 25);
        one.setPos_X(pos_X_firm + 25);
        two.setPos_X(pos_X_firm + 25);
        three.setPos_X(pos_X_firm + 25);
        four.setPos_X(pos_X_firm + 25);
        five.setPos_X(pos_X_firm + 25);
        six.setPos_X(pos_X_firm + 25);
        seven.setPos_X(pos_X_firm + 25);
        eigth.setPos_X(pos_X_firm + 25);
        nine.setPos_X(pos_X_firm + 25);
        zero_second.setPos_X(pos_X_firm_second + 25);
        one_second.setPos_X(pos_X_firm_second + 25);
        two_second.setPos_X(pos_X_firm_second + 25);
        three_second.setPos_X(pos_X_firm_second + 25);
        four_second.setPos_X(pos_X_firm_second + 25);
        five_second.setPos_X(pos_X_firm_second + 25);
        six_second.setPos_X(pos_X_firm_second + 25);
        seven_second.setPos_X(pos_X_firm_second + 25);
        eigth_second.setPos_X(pos_X_firm_second + 25);
        nine_second.setPos_X(pos_X_firm_second + 25);

        zero.setPos_Y(pos_Y - 2);
        one.setPos_Y(pos_Y - 2);
        two.setPos_Y(pos_Y - 2);
        three.setPos_Y(pos_Y - 2);
        four.setPos_Y(pos_Y - 2);
        five.setPos_Y(pos_Y - 2);
        six.setPos_Y(pos_Y - 2);
        seven.setPos_Y(pos_Y - 2);
        eigth.setPos_Y(pos_Y - 2);
        nine.setPos_Y(pos_Y - 2);
        zero_second.setPos_Y(pos_Y - 2);
        one_second.setPos_Y(pos_Y - 2);
        two_second.setPos_Y(pos_Y - 2);
        three_second.setPos_Y(pos_Y - 2);
        four_second.setPos_Y(pos_Y - 2);
        five_second.setPos_Y(pos_Y - 2);
        six_second.setPos_Y(pos_Y - 2);
        seven_second.setPos_Y(pos_Y - 2);
        eigth_second.setPos_Y(pos_Y - 2);
        nine_second.setPos_Y(pos_Y - 2);
    }


    @Override
    public void setTo(int number) {

        super.setTo(number);
        // From one minute up zero_third is hidden; below that its state is left as super.setTo set
        // it.
        if (number > 59){zero_third.active = false;}
        aMinuteAndAboveState(number);
        minuteNumber.active = true;
        dots.active = true;
    }

    public void aMinuteAndAboveState(int number){
        // Picks the minute digit by 60-second band and records the band start in timeModifier; for
        // example 125 falls in 120..179, shows twoblue and sets 120. Negative values take the
        // first branch (zero, 0), while 600 or more match no branch, so texture and timeModifier
        // keep their previous values.
        if (number < 60){minuteNumber.setTex(ts.zeroblue,64,64);timeModifier = 0;}
        else if (number > 59 && number < 120){minuteNumber.setTex(ts.oneblue,64,64);timeModifier = 60;}
        else if (number > 119 && number < 180){minuteNumber.setTex(ts.twoblue,64,64);timeModifier = 120;}
        else if (number > 179 && number < 240){minuteNumber.setTex(ts.threeblue,64,64);timeModifier = 180;}
        else if (number > 239 && number < 300){minuteNumber.setTex(ts.fourblue,64,64);timeModifier = 240;}
        else if (number > 299 && number < 360){minuteNumber.setTex(ts.fiveblue,64,64);timeModifier = 300;}
        else if (number > 359 && number < 420){minuteNumber.setTex(ts.sixblue,64,64);timeModifier = 360;}
        else if (number > 419 && number < 480){minuteNumber.setTex(ts.sevenblue,64,64);timeModifier = 420;}
        else if (number > 479 && number < 540){minuteNumber.setTex(ts.eightblue,64,64);timeModifier = 480;}
        else if (number > 539 && number < 600){minuteNumber.setTex(ts.nineblue,64,64);timeModifier = 540;}
    }

    @Override
    public void setupImages(TextureStorage ts) {
        super.setupImages(ts);
        // Starts the minute digit at zero so it has a texture before the first setTo.
        minuteNumber.setTex(ts.zeroblue,64,64);
        dots.setTex(ts.dots,64,64);
    }
}
