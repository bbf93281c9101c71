/*
 * Steps through four tutorial texts by toggling their active flags, driven by updateTutorials with
 * three game conditions on each call. Text one shows until a cable exists, text two then shows
 * until a node is reached, text three follows, and once the selector is pressed the timer swaps in
 * text four and later hides it. One-shot flags let each step fire once until reset restores them
 * and hides every text.
 */
package com.elnelio.theelectricianchallenge;

public class TutorialManager {
    boolean startOfTutorial = true;
    boolean secondTutorial = true;
    boolean thirdTutorial = true;
    boolean endTut = false;

    ImageEntity tutText1;
    ImageEntity tutText2;
    ImageEntity tutText3;
    ImageEntity tutText4;

    Timer timer;

    public TutorialManager(ImageEntity tutText1, ImageEntity tutText2, ImageEntity tutText3, ImageEntity tutText4){
        this.tutText1 = tutText1;
        this.tutText2 = tutText2;
        this.tutText3 = tutText3;
        this.tutText4 = tutText4;

        // Texts start hidden, and the first appears on the first updateTutorials call.
        timer = new Timer();
        disable();
    }

    public void disable(){
        tutText1.active = false;
        tutText2.active = false;
        tutText3.active = false;
        tutText4.active = false;
    }

    public void updateTutorials(boolean isThereACable, boolean isNodeReached, boolean isSelectorPressed){

        // Runs before updateTutTwo, so text one stays visible through the call that clears
        // startOfTutorial and hides on the next call.
        updateTutOne();

        updateTutTwo(isThereACable);

        updateTutThree(isNodeReached);

        updateTutFour(isSelectorPressed);
    }

    public void updateTutOne(){
        if(startOfTutorial){
            tutText1.active = true;
        }else{
            tutText1.active = false;
        }
    }

    public void updateTutTwo(boolean isThereACable){
        if(isThereACable && secondTutorial){
            startOfTutorial = false;
            tutText2.active = true;
            secondTutorial = false;
        }
        if(tutText2.active){}
    }

    public void updateTutThree(boolean isNodeReached){
        // The cable step is not checked, so reaching a node first still shows text three.
        if(isNodeReached && thirdTutorial){
            tutText2.active = false;
            tutText3.active = true;
            thirdTutorial = false;
        }
    }

    public void updateTutFour(boolean isSelectorPressed){
        if (isSelectorPressed && !thirdTutorial) {

            // timer.update is called only while the selector is pressed, not on every call.
            timer.update();

            if(timer.getSeconds() > 6 && timer.getSeconds() < 1000 && !endTut) {
                tutText3.active = false;
                tutText4.active = true;
                // Restarts the count so the next check measures time since text four appeared.
                timer.reset();
                endTut = true;
            }

            if (endTut && timer.getSeconds() > 10 && timer.getSeconds() < 1000) {//second timeout hides the last tutorial text
                tutText4.active = false;
            }
        }
    }

    public void reset(){
        startOfTutorial = true;
        secondTutorial = true;
        thirdTutorial = true;
        endTut = false;
        timer.reset();
        disable();
    }
}
