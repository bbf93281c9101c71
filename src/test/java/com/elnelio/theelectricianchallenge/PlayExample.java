package com.elnelio.theelectricianchallenge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app and plays an input script given as -Dinput, steps separated by ';':
 * tap X Y | drag X1 Y1 X2 Y2 ... | swipe left|right | wait SECONDS | menu save NAME | menu load NAME.
 * X and Y are virtual-screen units (480 x 800). Prints one status line after start-up and after
 * each step. Not part of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

    @Test
    public void play() {
        Host host = new Host();
        System.out.println(host.status());
        for (String step : System.getProperty("input", "").split(";")) {
            String[] words = step.trim().split("\\s+");
            switch (words[0]) {
                case "tap":
                    host.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                    break;
                case "drag":
                    float[] points = new float[words.length - 1];
                    for (int i = 1; i < words.length; i++) {
                        points[i - 1] = Float.parseFloat(words[i]);
                    }
                    host.drag(points);
                    break;
                case "swipe":
                    host.swipe(words[1].equals("right"));
                    break;
                case "wait":
                    host.waitSeconds(Double.parseDouble(words[1]));
                    break;
                case "menu":
                    host.menu(words[1].equals("save"), words[2]);
                    break;
                default:
                    continue;
            }
            System.out.println(step.trim() + " -> " + host.status());
        }
        host.close();
    }
}
