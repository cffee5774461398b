/*
 * Parses a line-based menu description into ZMenu trees, which the inherited constructMenuBar
 * turns into a bar. Each constructor wraps its source in a BufferedReader and parses it at once.
 * generateRootMenus reads top-level menu names and passes the same reader to generateMenuTree,
 * which reads child lines recursively until a "$" line, so nesting is shown only by "$"
 * terminators. The reader is closed when parsing ends, whether or not it fails.
 */
package com.welvanix.swing.menuCreator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class ZMenuCreator extends AbstractZMenuCreator {

    public ZMenuCreator( String filename ) throws ZFileFormatException, IOException {
        this( new File( filename));
    }

    public ZMenuCreator( File sourceFile ) throws ZFileFormatException, IOException {
        // A missing file is reported as an IOException before any reader is opened.
        if( sourceFile == null || !sourceFile.exists() ) {
            throw new IOException( "The file does not exist");
        }
        BufferedReader reader = new BufferedReader( new FileReader( sourceFile));
        generateRootMenus( reader);
    }

    public ZMenuCreator( InputStream inputStream ) throws Exception {
        BufferedReader reader = new BufferedReader( new InputStreamReader( inputStream));
        generateRootMenus( reader);
    }

    @Override
    protected void generateRootMenus( BufferedReader reader ) throws IOException {
        String line;
        try {
            while( (line = reader.readLine()) != null) {
                line = line.trim();
                if( line.isEmpty() ) continue;
                // A root line ending in "#" is a childless menu named by the text before the first
                // "#"; for example, "Edition#" gives "Edition" and reads no children, while
                // "Fichier" opens a block that is read up to its "$".
                ZMenu zmenu = new ZMenu( line.endsWith("#") ? new StringTokenizer( line, "#").nextToken() : line);
                if( !line.endsWith("#") ) {
                    generateMenuTree( zmenu, reader);
                }
                menus.add( zmenu);
            }
        } finally {
            if( reader != null )
                try {
                    reader.close();
                } catch( IOException e ) {
                    e.printStackTrace();
                }
        }
    }

    private void generateMenuTree( ZMenu currentMenu, BufferedReader reader ) throws IOException {
        ZMenuComponent mcomp;
        String line;
        while( (line = reader.readLine()) != null ) {
            line = line.trim();
            // The terminator is checked before empty lines are skipped; the end of input also ends
            // the block.
            if( line.trim().equals( "$")) break;
            if( line.isEmpty() ) continue;

            // The separator marker is matched without regard to case and is tested before the item
            // rule.
            if( line.toLowerCase().equals( "#sep#")) {
                mcomp = new ZMenuSeparator();
            } else if( line.endsWith( ".")) {
                String name = line.substring( 0, line.lastIndexOf("."));
                if( line.startsWith( "#check#")) {
                    name = name.substring( name.indexOf( "#check#")+7);
                    mcomp = new ZCheckBoxMenuItem( name);
                } else mcomp = new ZMenuItem( name);
            } else {
                // Any other line is a submenu. Without a trailing "#" it recurses, reading its own
                // children and its "$" from the same reader before this loop goes on.
                StringTokenizer stk = new StringTokenizer( line, "#");
                mcomp = new ZMenu( stk.nextToken());
                if( !line.endsWith("#") )
                    generateMenuTree( (ZMenu)mcomp, reader);
            }
            currentMenu.addChild(mcomp);
        }
    }
}
