/*
 * Activity that shows the savemenu layout, takes the name typed into save_name and returns it to
 * the launching activity as the nameForSave extra.
 */
package com.elnelio.theelectricianchallenge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class SaveMenu extends Activity {

    EditText mEdit;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getApplicationContext();
        setContentView(R.layout.savemenu);

        mEdit = findViewById(R.id.save_name);

        }

    public void openSaveMenu(Context context){

    }

    public String returnName(){

        return null;
    }




    public void onClickSave(View v){

        if (mEdit.getText().toString() != null ) {

            String lvl_name = mEdit.getText().toString();

            Intent i = new Intent();
            i.putExtra("nameForSave", lvl_name);
            // RESULT_OK with this Intent delivers the name to the launching activity's
            // onActivityResult, and finish then closes the screen.
            setResult(RESULT_OK, i);
            finish();

        }

    }
}
