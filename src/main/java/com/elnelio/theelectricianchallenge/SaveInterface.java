/*
 * Declares one method, openSaveMenuView, for showing the save menu.
 */
package com.elnelio.theelectricianchallenge;

public interface SaveInterface {

    public void openSaveMenuView();

}
