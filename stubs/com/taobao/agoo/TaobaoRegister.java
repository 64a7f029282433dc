// Stand-in for Taobao Agoo TaobaoRegister (real SDK calls its servers): keeps the message receive service class name.
package com.taobao.agoo;

public class TaobaoRegister {
    public static String agooMsgReceiveService;

    public static void setAgooMsgReceiveService(String className) {
        agooMsgReceiveService = className;
    }
}
