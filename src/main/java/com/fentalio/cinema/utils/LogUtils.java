/*
 * Routes the app's log calls, behind one on/off flag, to both the Tencent Mars xlog logger and
 * Android logcat. Each message is prefixed with the simple class name, method and line of the
 * first caller found on the stack. The i, w and e variants all funnel into printLog. It builds the
 * prefix, writes the whole message to xlog once, then writes it to logcat in pieces. The d and v
 * variants do nothing.
 */
package com.fentalio.cinema.utils;

import android.os.Build;

import com.fentalio.cinema.MainApp;
import com.tencent.mars.xlog.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class LogUtils {
	/**
	 * Defaults to true, so i, w and e print until init(false) is called; d and v ignore it because
	 * their bodies are empty.
	 */
	private static boolean printLogFlag = true;
	private static final String COMMON_TAG = "app_log";
	private static final String NET_INFO_TAG = "net_log";

	private static String classname = LogUtils.class.getName();
	/**
	 * Filled once in the static block below; a stack frame whose method name appears here is
	 * skipped even when it belongs to another class.
	 */
	private static ArrayList<String> methods = new ArrayList<>();
	
	private static final int TYPE_VERBOSE = 0;
	private static final int TYPE_DEBUG = 1;
	private static final int TYPE_INFO = 2;
	private static final int TYPE_WARN = 3;
	private static final int TYPE_ERROR = 4;
	

	static{
		// 记录本类的方法名，用于在调用栈中跳过日志工具自身
		Method[] declaredMethods = LogUtils.class.getDeclaredMethods();
		for (Method method : declaredMethods) {
			methods.add(method.getName());
		}
	}

	/**
	 * 打印日志开关
	 * 
	 * @param flag
	 */
	public static void init(boolean flag) {
		printLogFlag = flag;
	}

	/**
	 * 调试打印（不输出）
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag, String msg) {
	}

	/**
	 * 标准打印
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {
		if(printLogFlag) {
			printLog(TYPE_INFO, tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if(printLogFlag) {
			printLog(TYPE_WARN, tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if(printLogFlag) {
			printLog(TYPE_ERROR, tag, msg);
		}
	}

	/**
	 * The full stack trace also goes to standard error, but the log line carries only
	 * getMessage(), which reads as "null" when the throwable has no message.
	 */
	public static void e(String tag, Throwable e) {
		if(printLogFlag) {
			e.printStackTrace();
			printLog(TYPE_ERROR, tag, "出了错误:" + e.getMessage() + "\n");
		}
	}

	public static void e(Throwable e) {
		if(printLogFlag) {
			e.printStackTrace();
			printLog(TYPE_ERROR, COMMON_TAG, "出了错误:" + e.getMessage() + "\n");
		}
	}

	/**
	 * 调试打印（不输出）
	 * 
	 * @param msg
	 */
	public static void d(String msg) {
	}

	/**
	 * 调试打印（不输出）
	 */
	public static void v(String tag, String msg) {
	}

	/**
	 * 调试打印（不输出）
	 */
	public static void v(String msg) {
	}

	/**
	 * 标准打印
	 * 
	 * @param msg
	 */
	public static void i(String msg) {
		if(printLogFlag) {
			printLog(TYPE_INFO, COMMON_TAG, msg);
		}
	}

	public static void w(String msg) {
		if(printLogFlag) {
			printLog(TYPE_WARN, COMMON_TAG, msg);
		}
	}

	public static void e(String msg) {
		if(printLogFlag) {
			printLog(TYPE_ERROR, COMMON_TAG, msg);
		}
	}

	public static String getMsgWithLineNumber(String msg) {
		try {
			StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
			StringBuilder builder = new StringBuilder();
			String simpleClassName = "";
			String method;
			int line;
			for (StackTraceElement stackTraceElement : stackTraceElements) {
				if ((!classname.equals(stackTraceElement.getClassName()) && !methods.contains(stackTraceElement.getMethodName()))) {
					method = stackTraceElement.getMethodName();
					line = stackTraceElement.getLineNumber();
					int index = stackTraceElement.getClassName().lastIndexOf(".") + 1;
					simpleClassName = stackTraceElement.getClassName().substring(index);
					builder.append(simpleClassName);
					builder.append("->");
					builder.append(method);
					builder.append("():");
					builder.append(line);
					builder.append("->");
					builder.append(msg);
					msg = builder.toString();
					break;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return msg;
	}


	private static void printLog(int type, String tag, String msg) {
		// A null or empty tag or message is dropped before any stack walking or output.
		if (tag == null || tag.length() == 0 || msg == null || msg.length() == 0) {
			return;
		}

		msg = getMsgWithLineNumber(msg);
		printLogByXLog(type, tag, msg);

		// Logcat gets the message in 3072-character pieces, e.g. 7000 characters print as 3072,
		// 3072 and 856; xlog above already received it whole.
		int segmentSize = 3 * 1024;
		long length = msg.length();
		if (length <= segmentSize ) {// 长度小于等于限制直接打印
			printLogByType(type, tag, msg);
		} else {
			while (msg.length() > segmentSize ) {// 循环分段打印日志
				String logContent = msg.substring(0, segmentSize);
				msg = msg.substring(segmentSize);
				printLogByType(type, tag, logContent);
			}
			printLogByType(type, tag, msg);// 打印剩余日志
		}
	}

	private static void printLogByXLog(int type, String tag, String msg){
		switch (type) {
			case TYPE_VERBOSE:
				Log.v(tag, msg);
			case TYPE_DEBUG:
				Log.d(tag, msg);
				break;
			case TYPE_INFO:
			// A type code not listed here is logged at info level.
			default:
				Log.i(tag, msg);
				break;
			case TYPE_WARN:
				Log.w(tag, msg);
				break;
			case TYPE_ERROR:
				Log.e(tag, msg);
				break;
		}
	}

	private static void printLogByType(int type, String tag, String msg){
		switch (type) {
			case TYPE_VERBOSE:
				android.util.Log.v(tag, msg);
			case TYPE_DEBUG:
				android.util.Log.d(tag, msg);
				break;
			case TYPE_INFO:
			default:
				android.util.Log.i(tag, msg);
				break;
			case TYPE_WARN:
				android.util.Log.w(tag, msg);
				break;
			case TYPE_ERROR:
				android.util.Log.e(tag, msg);
				break;
		}
	}

	/**
	 * Sends version and device details as a single info message under the common tag, so nothing
	 * is written while the flag is off.
	 */
	public static void printAppInfo() {
		// 打印一些版本信息等
		String versionCode = "versionCode:" + DeviceUtils.getVersionCode(MainApp.appContext);
		String versionName = "versionName:" + DeviceUtils.getVersionName(MainApp.appContext);
		String osVer = "OsVer:" + Build.VERSION.RELEASE;
		String vendor = "vendor:" + Build.MANUFACTURER;
		String model = "model:" + Build.MODEL;
		i("\r\n***************************************************\r\n" + versionCode + "\r\n" + versionName + "\r\n" + osVer + "\r\n" + vendor + "\r\n" + model + "\r\n***************************************************\r\n");
	}

	/**
	 * Chooses the frame the same way as getMsgWithLineNumber, but returns the caller's simple
	 * class name as a tag and "method():line->msg" as the message. When no frame qualifies it
	 * falls back to the tag "universal tag".
	 */
	public static String[] getMsgAndTagWithLineNumber(String msg) {
		try {
			StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
			StringBuilder builder = new StringBuilder();
			String method;
			int line;
			for (StackTraceElement stackTraceElement : stackTraceElements) {
				if ((!classname.equals(stackTraceElement.getClassName()) && !methods.contains(stackTraceElement.getMethodName()))) {
					method = stackTraceElement.getMethodName();
					line = stackTraceElement.getLineNumber();
					int index = stackTraceElement.getClassName().lastIndexOf(".") + 1;
					// This local shadows the static classname field, which has already served the
					// frame check above.
					String classname = stackTraceElement.getClassName().substring(index);
					builder.append(method);
					builder.append("():");
					builder.append(line);
					builder.append("->");
					builder.append(msg);
					msg = builder.toString();
					return new String[] { classname, msg };
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[] { "universal tag", msg };
	}
}
