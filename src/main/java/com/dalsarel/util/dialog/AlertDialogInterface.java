package com.dalsarel.util.dialog;

import android.content.DialogInterface;

/**
 * AlertDialogInterface.java
 * <p>
 * a simple Alert interface which makes bridges the gap between the pop up and the implementing class.
 * <p>
 */

public interface AlertDialogInterface {

    /**
     * Called from the dialog's button handlers with the dialog whose button was pressed.
     */
    void okCallback(DialogInterface dialog);

    void cancelCallback(DialogInterface dialog);


}
