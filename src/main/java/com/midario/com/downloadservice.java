/*
 * Provides only an empty process-globals sub and holds no state.
 */
package com.midario.com;

public class downloadservice {
public static String  _process_globals() throws Exception{
return "";
}
}
