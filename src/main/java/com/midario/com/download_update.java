/*
 * Holds only an empty process-globals sub and a static mostCurrent field.
 */
package com.midario.com;

public class download_update {
public static download_update mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
