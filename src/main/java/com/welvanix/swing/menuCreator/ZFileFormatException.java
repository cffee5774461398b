/*
 * Checked exception for a malformed menu file, with the message "filename : detail"; the
 * one-argument form supplies a default French detail.
 */
package com.welvanix.swing.menuCreator;

public class ZFileFormatException extends Exception {

    public ZFileFormatException() {
        this( "");
    }

    public ZFileFormatException( String filename ) {
        this( filename, "Format de fichier de menu incorrect");
    }

    public ZFileFormatException( String filename, String detail ) {
        super( filename + " : " + detail);
    }
}
