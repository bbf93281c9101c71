/*
 * Shows a whole number from 1 to 100, after subtracting timeModifier, as up to three digit images
 * laid out in columns 18 apart. It keeps one image per digit and column, all built with the
 * constructor's shared settings, and shows a value only by switching their active flags. setTo
 * hides everything, turns on the tens and units digits (or 1, 0 and 0 for 100), then calls
 * moveNumbersPos. moveNumbersPos reads those flags to count the shown digits and shifts every
 * column left from fixed base positions, so the row stays centered on the first column's base.
 * setupImages has to run before anything is drawn, because it is what attaches the textures.
 */
package com.elnelio.theelectricianchallenge;

import java.util.Set;

// class for drawing numbers
public class Number {

    public DigitNumber digitNumber;

    /**
     * Working x value: the constructor sets it to the first column's base, and moveNumbersPos
     * overwrites it as scratch while shifting columns, so after a two- or three-digit layout it
     * holds the last column's shifted x, while a one-digit layout leaves it unchanged.
     */
    float pos_X;
    float pos_Y;

    /**
     * Unshifted x of the first column, including horizontalOffcet. moveNumbersPos always works
     * from this and the two fields below, never from the images' current positions, so calling it
     * repeatedly never piles up shifts.
     */
    float pos_X_firm;
    /**
     * Second column base, 18 to the right of the first.
     */
    float pos_X_firm_second;
    /**
     * Third column base, 36 to the right of the first; only zero_third is placed from it.
     */
    float pos_X_firm_third;

    int spriteSheetHeight;
    int spriteSheetWidth;

    // subtracted from the value passed to setTo before it is shown
    int timeModifier = 0;

    /**
     * First-column images, one per digit 0 to 9; this column holds the single digit, the tens
     * digit, or the leading 1 of 100, and setTo leaves at most one of them active.
     */
    public ImageEntity zero;
    public ImageEntity one;
    public ImageEntity two;
    public ImageEntity three;
    public ImageEntity four;
    public ImageEntity five;
    public ImageEntity six;
    public ImageEntity seven;
    public ImageEntity eigth;
    public ImageEntity nine;

    /**
     * Second-column images, used for the units digit of 10 to 99 and the middle 0 of 100; at most
     * one is active at a time.
     */
    public ImageEntity zero_second;
    public ImageEntity one_second;
    public ImageEntity two_second;
    public ImageEntity three_second;
    public ImageEntity four_second;
    public ImageEntity five_second;
    public ImageEntity six_second;
    public ImageEntity seven_second;
    public ImageEntity eigth_second;
    public ImageEntity nine_second;

    /**
     * The third column has only a zero, because 100 is the only value setTo shows with three
     * digits.
     */
    public ImageEntity zero_third;

    /**
     * Builds all 21 digit images with the same vertices, image and draw sizes, sheet sizes and
     * imageEntities, differing only in x. Textures are attached later by setupImages, and every
     * image starts inactive.
     */
    public Number(float pos_X, float pos_Y, InfoPackage infoPackage, float[] vertices, Set<ImageEntity> imageEntities, float imageWidth, float imageHeight, float drawWidth, float drawHeight, int spriteSheetHeight, int spriteSheetWidth) {

        this.spriteSheetHeight = spriteSheetHeight;
        this.spriteSheetWidth = spriteSheetWidth;

        // The stored position and the three firm bases include horizontalOffcet; the images below
        // are built from the raw pos_X argument plus the column step, and moveNumbersPos later
        // sets their x from the firm bases.
        this.pos_X = pos_X + infoPackage.horizontalOffcet;
        this.pos_Y = pos_Y;

        // base positions of the first, second and third digit
        pos_X_firm = pos_X + infoPackage.horizontalOffcet;
        // Columns are 18 apart, which is why moveNumbersPos shifts by 9 per extra digit to keep
        // the row centered: 9 for two digits, 18 for three.
        pos_X_firm_second = pos_X + 18f + infoPackage.horizontalOffcet;
        pos_X_firm_third = pos_X + 36f + infoPackage.horizontalOffcet;

        // All ten first-column images start at the same x; since setTo activates at most one of
        // them, only the chosen digit shows in that spot.
        zero = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        one = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        two = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        three = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        four = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        five = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        six = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        seven = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        eigth = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        nine = new ImageEntity(pos_X, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);

        // The second column starts 18 to the right of the first.
        zero_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        one_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        two_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        three_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        four_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        five_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        six_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        seven_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        eigth_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);
        nine_second = new ImageEntity(pos_X + 18f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);

        // The third column starts 36 to the right of the first.
        zero_third = new ImageEntity(pos_X + 36f, pos_Y, infoPackage, vertices, imageEntities, imageWidth, imageHeight, drawWidth, drawHeight);

        this.digitNumber = DigitNumber.ONE;

        setAllInactive();

    }

    /**
     * Gives the images their blue digit textures. Each digit's texture is shared by every column,
     * so a 5 looks the same whether it is the tens or the units digit. The constructor attaches no
     * textures, so this has to run before the digits are drawn.
     */
    public void setupImages (TextureStorage textureStorage) {

        this.zero.setTex(textureStorage.zeroblue, 64, 64);
        this.one.setTex(textureStorage.oneblue, 64, 64);
        this.two.setTex(textureStorage.twoblue, 64, 64);
        this.three.setTex(textureStorage.threeblue, 64, 64);
        this.four.setTex(textureStorage.fourblue, 64, 64);
        this.five.setTex(textureStorage.fiveblue, 64, 64);
        this.six.setTex(textureStorage.sixblue, 64, 64);
        this.seven.setTex(textureStorage.sevenblue, 64, 64);
        this.eigth.setTex(textureStorage.eightblue, 64, 64);
        this.nine.setTex(textureStorage.nineblue, 64, 64);

        this.zero_second.setTex(textureStorage.zeroblue, 64, 64);
        this.one_second.setTex(textureStorage.oneblue, 64, 64);
        this.two_second.setTex(textureStorage.twoblue, 64, 64);
        this.three_second.setTex(textureStorage.threeblue, 64, 64);
        this.four_second.setTex(textureStorage.fourblue, 64, 64);
        this.five_second.setTex(textureStorage.fiveblue, 64, 64);
        this.six_second.setTex(textureStorage.sixblue, 64, 64);
        this.seven_second.setTex(textureStorage.sevenblue, 64, 64);
        this.eigth_second.setTex(textureStorage.eightblue, 64, 64);
        this.nine_second.setTex(textureStorage.nineblue, 64, 64);

        // Only a zero texture is set in the third column, matching its single image.
        this.zero_third.setTex(textureStorage.zeroblue, 64, 64);

    }

    /**
     * Hides all 21 images by clearing their active flags. The constructor calls it so nothing
     * shows before the first setTo, and every matched setTo branch calls it first, so digits from
     * the previous value do not stay lit next to the new ones.
     */
    public void setAllInactive() {

        zero.active = false;
        one.active = false;
        two.active = false;
        three.active = false;
        four.active = false;
        five.active = false;
        six.active = false;
        seven.active = false;
        eigth.active = false;
        nine.active = false;

        zero_second.active = false;
        one_second.active = false;
        two_second.active = false;
        three_second.active = false;
        four_second.active = false;
        five_second.active = false;
        six_second.active = false;
        seven_second.active = false;
        eigth_second.active = false;
        nine_second.active = false;

        zero_third.active = false;
    }

    /**
     * Has to run after the active flags change, because it picks the layout by reading them: an
     * active third-column zero means three digits, no active second-column image means one digit,
     * and anything else means two. Every position is taken from the fixed firm bases minus a
     * shift, so the result depends only on the current flags and not on earlier calls.
     */
    public void moveNumbersPos() {

        /*
        shifts the digits to the left so that the shown number stays centered:
        by 18 for a three-digit number, by 9 for a two-digit number,
        and not at all for a single digit.
         */
        float halfColumnWidth = 9f;

        // The three-digit test comes first because 100 also has zero_second active; if the
        // second-column check ran first, 100 would be laid out as two digits.
        if (zero_third.active) {

            // now, numbers are in a 3-digits configuration

            pos_X = pos_X_firm - halfColumnWidth*2;

            // Example with pos_X_firm at 100: the first column moves to 82, the second to 100 and
            // the third to 118, which puts the middle digit on the unshifted first-column spot.
            zero.setPos_X(pos_X);

            one.setPos_X(pos_X);

            two.setPos_X(pos_X);

            three.setPos_X(pos_X);

            four.setPos_X(pos_X);

            five.setPos_X(pos_X);

            six.setPos_X(pos_X);

            seven.setPos_X(pos_X);

            eigth.setPos_X(pos_X);

            nine.setPos_X(pos_X);
            //----------------------------------------------------------------------------------------------------------

            pos_X = pos_X_firm_second - halfColumnWidth*2;

            // The second column moves by the same 18, so the 18 spacing between columns is kept.
            zero_second.setPos_X(pos_X);
            one_second.setPos_X(pos_X);
            two_second.setPos_X(pos_X);
            three_second.setPos_X(pos_X);
            four_second.setPos_X(pos_X);
            five_second.setPos_X(pos_X);
            six_second.setPos_X(pos_X);
            seven_second.setPos_X(pos_X);
            eigth_second.setPos_X(pos_X);
            nine_second.setPos_X(pos_X);

            //-----------------------------------------------------------------------------------------------------------

            pos_X = pos_X_firm_third - halfColumnWidth*2;

            // The third column's only image moves 18 left as well.
            zero_third.setPos_X(pos_X);

        } else if (!zero_second.active && !one_second.active && !two_second.active && !three_second.active && !four_second.active && !five_second.active
        && !six_second.active && !seven_second.active && !eigth_second.active && !nine_second.active) {

            // no second digit is shown, so the number has at most one digit

            zero.setPos_X(pos_X_firm);
            // With a single digit nothing is shifted: every column goes back to its base, which
            // also undoes any shift left over from an earlier two- or three-digit value.
            one.setPos_X(pos_X_firm);
            two.setPos_X(pos_X_firm);
            three.setPos_X(pos_X_firm);
            four.setPos_X(pos_X_firm);
            five.setPos_X(pos_X_firm);
            six.setPos_X(pos_X_firm);
            seven.setPos_X(pos_X_firm);
            eigth.setPos_X(pos_X_firm);
            nine.setPos_X(pos_X_firm);

            zero_second.setPos_X(pos_X_firm_second);
            one_second.setPos_X(pos_X_firm_second);
            two_second.setPos_X(pos_X_firm_second);
            three_second.setPos_X(pos_X_firm_second);
            four_second.setPos_X(pos_X_firm_second);
            five_second.setPos_X(pos_X_firm_second);
            six_second.setPos_X(pos_X_firm_second);
            seven_second.setPos_X(pos_X_firm_second);
            eigth_second.setPos_X(pos_X_firm_second);
            nine_second.setPos_X(pos_X_firm_second);

            // The hidden columns are reset too, so in this case all 21 images sit at their
            // unshifted places.
            zero_third.setPos_X(pos_X_firm_third);

        } else {

            // it means that the number has two digits

            pos_X = pos_X_firm - halfColumnWidth;

            // Example with pos_X_firm at 100: the tens digit moves to 91 and the units to 109, so
            // the pair is centered where a single digit would sit.
            zero.setPos_X(pos_X);

            one.setPos_X(pos_X);

            two.setPos_X(pos_X);

            three.setPos_X(pos_X);

            four.setPos_X(pos_X);

            five.setPos_X(pos_X);

            six.setPos_X(pos_X);

            seven.setPos_X(pos_X);

            eigth.setPos_X(pos_X);

            nine.setPos_X(pos_X);

            //----------------------------------------------------------------------------------------------------------

            pos_X = pos_X_firm_second - halfColumnWidth;

            // The units column moves by the same 9, so the columns stay 18 apart.
            zero_second.setPos_X(pos_X);
            one_second.setPos_X(pos_X);
            two_second.setPos_X(pos_X);
            three_second.setPos_X(pos_X);
            four_second.setPos_X(pos_X);
            five_second.setPos_X(pos_X);
            six_second.setPos_X(pos_X);
            seven_second.setPos_X(pos_X);
            eigth_second.setPos_X(pos_X);
            nine_second.setPos_X(pos_X);

            //-----------------------------------------------------------------------------------------------------------

            pos_X = pos_X_firm_third - halfColumnWidth;

            // The hidden third-column zero shifts with the others, keeping all three columns 18
            // apart.
            zero_third.setPos_X(pos_X);

        }
    }

    /**
     * Digit-count values; the constructor sets digitNumber to ONE.
     */
    public enum DigitNumber {
        ONE, TWO, THREE
    }

    /**
     * Shows a value by activating digit images. Values 1 to 9 use one first-column image, 10 to 99
     * put the tens in the first column and the units in the second, and 100 lights 1, 0 and 0
     * across all three columns. Any other value, including 0, negatives and values above 100,
     * matches no branch, so the digits already shown stay as they were and only the layout runs
     * again.
     */
    public void setTo(int numberOriginal) {

        // With the default timeModifier of 0 the value is shown as given; with a timeModifier of
        // 5, setTo(12) shows 7.
        int number = numberOriginal - timeModifier;

        // Every branch starts with setAllInactive, so only the new digits remain active.
        if (number == 1) {

            setAllInactive();
            this.one.active = true;

        } else if (number == 2) {

            setAllInactive();
            this.two.active = true;

        } else if (number == 3) {

            setAllInactive();
            this.three.active = true;

        } else if (number == 4) {

            setAllInactive();
            this.four.active = true;

        } else if (number == 5) {

            setAllInactive();
            this.five.active = true;

        } else if (number == 6) {

            setAllInactive();
            this.six.active = true;

        } else if (number == 7) {

            setAllInactive();
            this.seven.active = true;

        } else if (number == 8) {

            setAllInactive();
            this.eigth.active = true;

        } else if (number == 9) {

            setAllInactive();
            this.nine.active = true;

        } else if (number == 10) {

            setAllInactive();
            // From 10 on, the first column holds the tens digit and the second the units; for
            // example, 47 activates four and seven_second.
            this.one.active = true;
            this.zero_second.active = true;

        } else if (number == 11) {

            setAllInactive();
            this.one.active = true;
            this.one_second.active = true;

        } else if (number == 12) {

            setAllInactive();
            this.one.active = true;
            this.two_second.active = true;

        } else if (number == 13) {

            setAllInactive();
            this.one.active = true;
            this.three_second.active = true;

        } else if (number == 14) {

            setAllInactive();
            this.one.active = true;
            this.four_second.active = true;

        } else if (number == 15) {

            setAllInactive();
            this.one.active = true;
            this.five_second.active = true;

        } else if (number == 16) {

            setAllInactive();
            this.one.active = true;
            this.six_second.active = true;

        } else if (number == 17) {

            setAllInactive();
            this.one.active = true;
            this.seven_second.active = true;

        } else if (number == 18) {

            setAllInactive();
            this.one.active = true;
            this.eigth_second.active = true;

        } else if (number == 19) {

            setAllInactive();
            this.one.active = true;
            this.nine_second.active = true;

        } else if (number == 20) {

            setAllInactive();
            this.two.active = true;
            this.zero_second.active = true;

        } else if (number == 21) {

            setAllInactive();
            this.two.active = true;
            this.one_second.active = true;

        } else if (number == 22) {

            setAllInactive();
            this.two.active = true;
            this.two_second.active = true;

        } else if (number == 23) {

            setAllInactive();
            this.two.active = true;
            this.three_second.active = true;

        } else if (number == 24) {

            setAllInactive();
            this.two.active = true;
            this.four_second.active = true;

        } else if (number == 25) {

            setAllInactive();
            this.two.active = true;
            this.five_second.active = true;

        } else if (number == 26) {

            setAllInactive();
            this.two.active = true;
            this.six_second.active = true;

        } else if (number == 27) {

            setAllInactive();
            this.two.active = true;
            this.seven_second.active = true;

        } else if (number == 28) {

            setAllInactive();
            this.two.active = true;
            this.eigth_second.active = true;

        } else if (number == 29) {

            setAllInactive();
            this.two.active = true;
            this.nine_second.active = true;

        } else if (number == 30) {

            setAllInactive();
            this.three.active = true;
            this.zero_second.active = true;

        } else if (number == 31) {

            setAllInactive();
            this.three.active = true;
            this.one_second.active = true;

        } else if (number == 32) {

            setAllInactive();
            this.three.active = true;
            this.two_second.active = true;

        } else if (number == 33) {

            setAllInactive();
            this.three.active = true;
            this.three_second.active = true;

        } else if (number == 34) {

            setAllInactive();
            this.three.active = true;
            this.four_second.active = true;

        } else if (number == 35) {

            setAllInactive();
            this.three.active = true;
            this.five_second.active = true;

        } else if (number == 36) {

            setAllInactive();
            this.three.active = true;
            this.six_second.active = true;

        } else if (number == 37) {

            setAllInactive();
            this.three.active = true;
            this.seven_second.active = true;

        } else if (number == 38) {

            setAllInactive();
            this.three.active = true;
            this.eigth_second.active = true;

        } else if (number == 39) {

            setAllInactive();
            this.three.active = true;
            this.nine_second.active = true;

        } else if (number == 40) {

            setAllInactive();
            this.four.active = true;
            this.zero_second.active = true;

        } else if (number == 41) {

            setAllInactive();
            this.four.active = true;
            this.one_second.active = true;

        } else if (number == 42) {

            setAllInactive();
            this.four.active = true;
            this.two_second.active = true;

        } else if (number == 43) {

            setAllInactive();
            this.four.active = true;
            this.three_second.active = true;

        } else if (number == 44) {

            setAllInactive();
            this.four.active = true;
            this.four_second.active = true;

        } else if (number == 45) {

            setAllInactive();
            this.four.active = true;
            this.five_second.active = true;

        } else if (number == 46) {

            setAllInactive();
            this.four.active = true;
            this.six_second.active = true;

        } else if (number == 47) {

            setAllInactive();
            this.four.active = true;
            this.seven_second.active = true;

        } else if (number == 48) {

            setAllInactive();
            this.four.active = true;
            this.eigth_second.active = true;

        } else if (number == 49) {

            setAllInactive();
            this.four.active = true;
            this.nine_second.active = true;

        } else if (number == 50) {

            setAllInactive();
            this.five.active = true;
            this.zero_second.active = true;

        } else if (number == 51) {

            setAllInactive();
            this.five.active = true;
            this.one_second.active = true;

        } else if (number == 52) {

            setAllInactive();
            this.five.active = true;
            this.two_second.active = true;

        } else if (number == 53) {

            setAllInactive();
            this.five.active = true;
            this.three_second.active = true;

        } else if (number == 54) {

            setAllInactive();
            this.five.active = true;
            this.four_second.active = true;

        } else if (number == 55) {

            setAllInactive();
            this.five.active = true;
            this.five_second.active = true;

        } else if (number == 56) {

            setAllInactive();
            this.five.active = true;
            this.six_second.active = true;

        } else if (number == 57) {

            setAllInactive();
            this.five.active = true;
            this.seven_second.active = true;

        } else if (number == 58) {

            setAllInactive();
            this.five.active = true;
            this.eigth_second.active = true;

        } else if (number == 59) {

            setAllInactive();
            this.five.active = true;
            this.nine_second.active = true;

        } else if (number == 60) {

            setAllInactive();
            this.six.active = true;
            this.zero_second.active = true;

        } else if (number == 61) {

            setAllInactive();
            this.six.active = true;
            this.one_second.active = true;

        } else if (number == 62) {

            setAllInactive();
            this.six.active = true;
            this.two_second.active = true;

        } else if (number == 63) {

            setAllInactive();
            this.six.active = true;
            this.three_second.active = true;

        } else if (number == 64) {

            setAllInactive();
            this.six.active = true;
            this.four_second.active = true;

        } else if (number == 65) {

            setAllInactive();
            this.six.active = true;
            this.five_second.active = true;

        } else if (number == 66) {

            setAllInactive();
            this.six.active = true;
            this.six_second.active = true;

        } else if (number == 67) {

            setAllInactive();
            this.six.active = true;
            this.seven_second.active = true;

        } else if (number == 68) {

            setAllInactive();
            this.six.active = true;
            this.eigth_second.active = true;

        } else if (number == 69) {

            setAllInactive();
            this.six.active = true;
            this.nine_second.active = true;

        } else if (number == 70) {

            setAllInactive();
            this.seven.active = true;
            this.zero_second.active = true;

        } else if (number == 71) {

            setAllInactive();
            this.seven.active = true;
            this.one_second.active = true;

        } else if (number == 72) {

            setAllInactive();
            this.seven.active = true;
            this.two_second.active = true;

        } else if (number == 73) {

            setAllInactive();
            this.seven.active = true;
            this.three_second.active = true;

        } else if (number == 74) {

            setAllInactive();
            this.seven.active = true;
            this.four_second.active = true;

        } else if (number == 75) {

            setAllInactive();
            this.seven.active = true;
            this.five_second.active = true;

        } else if (number == 76) {

            setAllInactive();
            this.seven.active = true;
            this.six_second.active = true;

        } else if (number == 77) {

            setAllInactive();
            this.seven.active = true;
            this.seven_second.active = true;

        } else if (number == 78) {

            setAllInactive();
            this.seven.active = true;
            this.eigth_second.active = true;

        } else if (number == 79) {

            setAllInactive();
            this.seven.active = true;
            this.nine_second.active = true;

        } else if (number == 80) {

            setAllInactive();
            this.eigth.active = true;
            this.zero_second.active = true;

        } else if (number == 81) {

            setAllInactive();
            this.eigth.active = true;
            this.one_second.active = true;

        } else if (number == 82) {

            setAllInactive();
            this.eigth.active = true;
            this.two_second.active = true;

        } else if (number == 83) {

            setAllInactive();
            this.eigth.active = true;
            this.three_second.active = true;

        } else if (number == 84) {

            setAllInactive();
            this.eigth.active = true;
            this.four_second.active = true;

        } else if (number == 85) {

            setAllInactive();
            this.eigth.active = true;
            this.five_second.active = true;

        } else if (number == 86) {

            setAllInactive();
            this.eigth.active = true;
            this.six_second.active = true;

        } else if (number == 87) {

            setAllInactive();
            this.eigth.active = true;
            this.seven_second.active = true;

        } else if (number == 88) {

            setAllInactive();
            this.eigth.active = true;
            this.eigth_second.active = true;

        } else if (number == 89) {

            setAllInactive();
            this.eigth.active = true;
            this.nine_second.active = true;

        } else if (number == 90) {

            setAllInactive();
            this.nine.active = true;
            this.zero_second.active = true;

        } else if (number == 91) {

            setAllInactive();
            this.nine.active = true;
            this.one_second.active = true;

        } else if (number == 92) {

            setAllInactive();
            this.nine.active = true;
            this.two_second.active = true;

        } else if (number == 93) {

            setAllInactive();
            this.nine.active = true;
            this.three_second.active = true;

        } else if (number == 94) {

            setAllInactive();
            this.nine.active = true;
            this.four_second.active = true;

        } else if (number == 95) {

            setAllInactive();
            this.nine.active = true;
            this.five_second.active = true;

        } else if (number == 96) {

            setAllInactive();
            this.nine.active = true;
            this.six_second.active = true;

        } else if (number == 97) {

            setAllInactive();
            this.nine.active = true;
            this.seven_second.active = true;

        } else if (number == 98) {

            setAllInactive();
            this.nine.active = true;
            this.eigth_second.active = true;

        } else if (number == 99) {

            setAllInactive();
            this.nine.active = true;
            this.nine_second.active = true;

        } else if (number == 100) {

            // 100 is the only three-digit value, and it needs zero_third, which moveNumbersPos
            // checks to choose the widest layout.
            setAllInactive();
            this.one.active = true;
            this.zero_second.active = true;
            this.zero_third.active = true;

        }

        // Runs after the flags are set, and also when no branch matched, so the positions match
        // whatever digits are active.
        moveNumbersPos();

    }

}
