/*
 * Wraps one mutable File reference behind a plain getter and setter.
 */
package com.tk.newjanmastami.ModelClass;

import java.io.File;

public class Creation {

    File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
