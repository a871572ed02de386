package com.midario.com;

public class httputils2service_2 {
public static String  _process_globals() throws Exception{
return "";
}
}
