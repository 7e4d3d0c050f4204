package com.fentalio.cinema.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * file handle tool
 * 
 */

public class FileUtil {
	/** 日志文件名 */
	public static final String POS_FILE = "aerobicwashlog.txt";
	// 日志缓存时间
	public static final long RECORD_CACHE_DURATION = 7 * 24 * 3600 * 1000L;

	/** SD卡路径 */
	public static final String SDPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar;

	/**
	 * check SDcard has mounted
	 *
	 * @return boolean
	 */
	public static boolean checkSDcard() {
		// True only when external storage is mounted read-write; a read-only mount reports a
		// different state.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * read file from assets dir
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static String readFileFromAssets(Context context, String fileName) {
		InputStream is = null;
		try {
			is = context.getResources().getAssets().open(fileName);
		} catch (Exception e) {
			// Any failure opening the asset becomes an unchecked exception carrying the file name,
			// so this never returns for a missing asset.
			throw new RuntimeException(FileUtil.class.getName() + ".readFileFromAssets---->" + fileName + " not found");
		}
		return inputStream2String(is);
	}

	/**
	 * inputstream convert to String
	 * 
	 * @param in
	 * @return
	 */
	public static String inputStream2String(InputStream in) {
		if (in == null) {
			return null;
		}
		BufferedReader reader = null;
		StringBuilder result = null;
		try {
			// readLine drops line terminators, so lines are joined with no separator: "a\nb"
			// yields "ab".
			reader = new BufferedReader(new InputStreamReader(in));
			result = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				result.append(line);
			}
		} catch (Exception e) {
		} finally {
			// Read errors are swallowed and the text read so far is returned. The stream is always
			// closed here, so callers must not reuse it.
			IOUtil.closeIO(in);
		}
		return (result != null ? result.toString() : null);
	}

	/**
	 * get file save path,if SDcard is exists use SD path,else use data path
	 * 
	 * @return
	 */
	public static String getFilePath() {
		if (checkSDcard()) {
			LogUtils.e("aaaa 1 + " + Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator);
			// Falls back to the internal data directory when external storage is not mounted.
			return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
		}
		LogUtils.e("aaaa 2 + " + Environment.getDataDirectory().getAbsolutePath() + File.separator + "data" + File.separator);
		return Environment.getDataDirectory().getAbsolutePath() + File.separator + "data" + File.separator;
	}

	/**
	 * bitmap 转化成 File
	 * 
	 * @param mBitmap
	 * @param path
	 */
	public static boolean bitmapToFile(Bitmap mBitmap, String path) {

		BufferedOutputStream output = null;
		boolean result = false;

		if (mBitmap == null) {
			return false;
		}

		try {
			// Overwrites any file at path; a missing parent directory ends in false.
			output = new BufferedOutputStream(new FileOutputStream(path), 8192);
			// JPEG at quality 70; the result is compress()'s own success flag.
			result = mBitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} finally {
			IOUtil.closeIO(output);
		}

		return result;
	}

	/**
	 * 从sd卡获取图片资源
	 * 
	 * @return
	 */
	public static Bitmap getBitmapFromSd(String bitmapName) {
		return BitmapFactory.decodeFile(SDPATH + bitmapName);
	}

	/**
	 * get the absolute path of a dir on SDcard, creating the dir if it is not
	 * exists
	 * 
	 * @param path
	 *            SD Path
	 * @return
	 */
	public static String getSavePath(String path) {
		return createSDDir(path).getAbsolutePath();
	}

	/**
	 * getSaveFolder on external storage
	 * 
	 * @param path
	 * @return File
	 */
	public static File getSaveFolder(String path) {
		File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + path + File.separator);
		// mkdirs also creates missing parents; its result is ignored, so the returned folder may
		// still not exist.
		file.mkdirs();
		return file;
	}

	/**
	 * create file on SDcard ，if it is not exists ，or it is no file ，create
	 * one ，and then return file
	 * 
	 * @param fileName
	 * @return
	 * @throws IOException
	 */
	public static File createSDFile(String fileName) throws IOException {
		File file = new File(SDPATH + fileName);
		// An existing entry, even a directory, is returned as is. Parents are not created, so
		// createNewFile throws IOException if they are missing.
		if (!file.exists()) {
			file.createNewFile();
		}
		return file;
	}

	/**
	 * create a dir on SDcard ，if it is not exist ，or it is no dir ，create
	 * one ，and then return a file
	 * 
	 * @param dirName
	 * @return
	 */
	public static File createSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		if (!dir.exists()) {
			// mkdir creates only the last level; every parent must already exist.
			dir.mkdir();
		}
		return dir;
	}

	/**
	 * create a dir in cache ,if one dir is not exists ，or it is no dir ，create
	 * one ，and then return the dir
	 * 
	 * @param mContext
	 * @param localDir
	 * @return
	 */
	public static File createSDDir(Context mContext, String localDir) {
		// Lives under the app's internal files directory; mkdirs creates missing parents.
		File dir = new File(mContext.getFilesDir(), localDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * file exists
	 * 
	 * @param fileName
	 * @return
	 */
	public static boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	/**
	 * save file on SDcard
	 * 
	 * @param path
	 * @param fileName
	 * @param input InputStream to Save
	 */
	public static File write2SDFromInput(String path, String fileName, InputStream input) {
		File file = null;
		FileOutputStream output = null;
		try {
			createSDDir(path);
			// fileName is appended to path directly, so path must end with a separator for the
			// file to land inside that directory.
			file = createSDFile(path + fileName);
			output = new FileOutputStream(file);
			byte buffer[] = new byte[1024];
			int length;
			while ((length = input.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
			output.flush();
		} catch (Exception e) {
			// Errors are only printed; the returned file may be null or partly written. The caller
			// keeps ownership of input and closes it.
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return file;

	}

	/**
	 * read file from SD
	 * 
	 * @param fileName
	 * @return
	 */
	public static String readFileFromSd(String fileName) {
		String s = "";
		InputStream input = null;
		try {
			input = new FileInputStream(fileName);
			// The buffer is sized by available() and filled by a single read; any failure returns
			// "".
			byte buffer[] = new byte[input.available()];
			input.read(buffer);
			s = new String(buffer, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return s;
	}

	/**
	 * save file to SD
	 * 
	 * @param f the File to save
	 * @param strInfo the Info to Save on
	 * */
	public static void writeFile2Sd(String f, String strInfo) {
		FileOutputStream o = null;
		try {
			// Replaces existing content; text is encoded with the platform default charset.
			o = new FileOutputStream(f);
			o.write(strInfo.getBytes());

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (o != null) {
				try {
					o.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 追加文件到SD卡
	 * 
	 * @param f
	 *            the File to save
	 * @param strInfo
	 *            the Info to Save on
	 * */
	public static void AppendFile2Sd(String f, String strInfo) {

		FileOutputStream o = null;
		try {
			o = new FileOutputStream(f, true);
			o.write(strInfo.getBytes());

		} catch (Exception e) {
			e.printStackTrace();
			// Unlike writeFile2Sd, failures propagate as an unchecked exception.
			throw new RuntimeException(e);
		} finally {
			if (o != null) {
				try {
					o.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 
	 * @param content
	 * @param path
	 * @param filename
	 */
	public static void saveFileCache(byte[] content, String path, String filename) {
		File f = new File(path);
		f.mkdirs();

		File log = new File(path, filename);
		ByteArrayInputStream bais = new ByteArrayInputStream(content);

		// An existing file is left untouched, so only the first write under a given name is
		// stored.
		if (!log.exists()) {
			FileOutputStream fos = null;
			try {
				log.createNewFile();
				fos = new FileOutputStream(log);
				byte[] buffer = new byte[1024];
				int byteCount = 0;
				while (-1 != (byteCount = bais.read(buffer))) {
					fos.write(buffer, 0, byteCount);
				}
				fos.flush();
			} catch (Exception e) {
				throw new RuntimeException(FileUtil.class.getName(), e);
			} finally {
				IOUtil.closeIO(bais, fos);
			}
		}

	}

	public static final byte[] input2byte(InputStream inStream) {
		if (inStream == null) {
			return null;
		}
		ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
		byte[] buff = new byte[1024];
		int rc = 0;
		try {
			// Reads at most 100 bytes per call into the 1024-byte buffer. The loop ends on the
			// first read returning 0 or -1, and an IOException returns whatever was read so far.
			while ((rc = inStream.read(buff, 0, 100)) > 0) {
				swapStream.write(buff, 0, rc);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return swapStream.toByteArray();
	}

	/**
	 * 取得文件大小
	 * 
	 * @param f
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("resource")
	public static long getFileSize(File f) throws Exception {
		long size = 0;
		// f must be a listable directory; nested directories are summed recursively.
		File flist[] = f.listFiles();
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size = size + getFileSize(flist[i]);
			} else {
				size = size + flist[i].length();
			}
		}
		return size;
	}

	/**
	 * 转换文件大小
	 * 
	 * @param fileS
	 * @return
	 */
	public static String formetFileSize(long fileS) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		// Two decimals per unit, e.g. 512 gives "512.00", 1536 gives "1.50K", 5242880 gives
		// "5.00M"; zero alone gives "0".
		if (fileS == 0) {
			return "0";
		} else if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "K";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "M";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "G";
		}
		return fileSizeString;
	}

	/**
	 * 获取录音文件时间
	 * 
	 * @param file
	 * @return
	 * @throws IOException
	 */
	@SuppressWarnings("resource")
	public static long getRecordTime(File file) throws IOException {
		// 帧大小表，下标取自第一帧头字节的第3~6位
		int[] Frequency = { 12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0 };

		long size = file.length();
		// The whole file is read into memory; it must hold at least 7 bytes or indexing byte 6
		// throws.
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
		ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
		byte temp[] = new byte[1024];
		int length = 0;
		while ((length = in.read(temp)) != -1) {
			out.write(temp, 0, length);
		}
		in.close();
		out.close();
		// Bits 3-6 of byte 6 give a 0-15 table index. E.g. size 1006 with a table entry of 12
		// gives (1006 - 6) / 13 = 76 frames, times 20 = 1520.
		int frequencyIndex = out.toByteArray()[6] >> 3 & 0xf;
		// 去掉6字节文件头后按帧数计算，每帧20
		return (size - 6) / (Frequency[frequencyIndex] + 1) * 20;
	}

	/**
	 * 获取目录下最近修改（未超过缓存时间）的文件
	 * 
	 * @param root 匹配的父目录
	 * @return
	 */
	public static List<File> getLogs(File root) {
		LogUtils.i("root = " + root.getAbsolutePath() + " , name = " + root.getName());
		List<File> logList = null;
		// Returns null when root cannot be listed, otherwise a list, possibly empty, of plain
		// files.
		File files[] = root.listFiles();
		if (files != null) {
			logList = new ArrayList<File>();
			long curDate = System.currentTimeMillis();
			for (File file : files) {
				LogUtils.i("file =" + file.getName());
				if (file.exists() && !file.isDirectory()) {
					try {
						long lastModified = file.lastModified();
						LogUtils.d("lastModified = " + lastModified + " - " + DateUtils.formatDate(lastModified, "yyyy-MM-dd HH:mm:ss"));
						LogUtils.d("curDate = " + curDate + " - " + DateUtils.formatDate(curDate, "yyyy-MM-dd HH:mm:ss"));
						long reservedDate = curDate - lastModified;
						LogUtils.d("curDate - lastModified = " + reservedDate);
						LogUtils.d("RECORD_CACHE_DURATION = " + RECORD_CACHE_DURATION);
						// Keeps files modified within the last 7 days (604,800,000 ms); a future
						// modification time gives a negative age and is kept too.
						if (reservedDate < RECORD_CACHE_DURATION) {
							LogUtils.e("kaer log add " + file.getName());
							logList.add(file);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return logList;
	}
}
