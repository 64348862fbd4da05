/*
 * Integer codes that juLiang_send_Event switches on to choose which AppLog event to report.
 */
package com.obronex.lifemu;

public class JuConstans {

    public static final int Register = 1;  //注册事件
    public static final int Login = 2; // 登录事件
    public static final int GuideEnd = 3;//新手结束事件
    public static final int Play = 4; //开始游戏
    public static final int Custom = 5; //达成自定义事件
}
