/*
 * Static helpers that build folders under a fixed base directory, write a string to a file, read a
 * file back into one string, and delete a file. getWriteFolder creates the folder when it is
 * missing and returns its path, which callers can pass as the folder argument of the other
 * methods. Errors are swallowed: writing returns false, reading returns what was read so far, and
 * deleting prints the stack trace.
 */
package com.valtabex.helper.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    public static String parentdir = "/item/item/com.valtabex.queqcustomer/item/";

    public static String getWriteFolder(String dir) {
        // Plain concatenation, since parentdir already ends in "/": dir "img" gives
        // "/item/item/com.valtabex.queqcustomer/item/img".
        File folder = new File(parentdir+dir);
        // mkdirs also creates any missing parent folders; the path is returned whether or not
        // creation succeeded.
        if(!folder.exists()){
            folder.mkdirs();
        }
        return folder.getPath();
    }

    public static boolean writeStringAsFile(String folder, final String fileContents, String filename) {
        try {
            File file = new File(folder, filename);
            // FileWriter replaces any existing file of that name rather than appending to it.
            FileWriter out = new FileWriter(file);
            out.write(fileContents);
            out.close();
            return true;
        } catch (IOException e) {
            // Any write or close failure reports false to the caller.
            return false;
        }
    }
    /**
     * readLine drops line breaks and lines are joined with no separator, so a file holding "a",
     * newline, "b" reads back as "ab". If the file cannot be opened, the result is "".
     */
    public static String readFileAsString(String folder, String filePath) {
        StringBuilder fileContents = new StringBuilder();

        try{
            /**
             * To read string from file
             */
            BufferedReader  reader;

            // An empty folder means filePath is used as given, relative or absolute.
            if (folder.equals("")){
                reader = new BufferedReader(new FileReader(new File(filePath)));
            }else {
                reader = new BufferedReader(new FileReader(new File( folder,filePath)));
            }
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    fileContents.append(line);
                }
            } finally {
                reader.close();
            }

        }catch (IOException io){

        }

        return fileContents.toString();
    }

    public static void DeleteFile(String folder, String filePath ) {
        try {
            File file = new File(folder, filePath );
            // The boolean from delete is not checked, so a missing file is silently ignored.
            file.delete();
        }catch (Exception  e){
            e.printStackTrace();
        }
    }


}
