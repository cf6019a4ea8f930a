/*
 * Constant keys passed to Global.MesErro that mark which catch block reported an error.
 */
package com.callano.learnturkishfree;

public class AwMessage {

	public static final String Mes000 = "Mes000";
	public static final String Mes001 = "Mes001";
	public static final String Mes002 = "Mes002";
	public static final String Mes003 = "Mes003";
	public static final String Mes004 = "Mes004";
	public static final String Mes005 = "Mes005";

}
