/*
 * Sends HTTP requests over HttpURLConnection and returns each outcome as an HttpResponse. GET
 * requests carry their parameters in the URL, while POST requests write text, file and stream
 * parts as a multipart body between a fixed boundary. get() first gives the request a default save
 * path built from a cache directory plus the buildSignedUrl value, so a body fetched through it is
 * written to a file. requestWithRetry checks connectivity, then calls executeRequest until a
 * response succeeds or the retry count runs out. Exceptions are not thrown out; they are stored in
 * the response's error field, and the instance flag downloadCancelled carries over between
 * requests.
 */
package app.http;

import app.md5.Md5Util;

import util.SpeechLog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpClient2 {
	private static final String TAG = "HttpClient";
	private static final String POST = "POST";
	private static final String GET = "GET";
	/**
	 * Checked after each read of a download; when set, the loop stops, the flag is reset to false
	 * and the response status becomes 410.
	 */
	private boolean downloadCancelled = false;

	/**
	 * Writes one multipart section whose body is copied from part.stream in 4096-byte chunks; a
	 * non-empty fileName switches to the file disposition header. A null stream writes nothing,
	 * not even the boundary. An IOException becomes a RuntimeException, which executeRequest
	 * catches into rsp.error.
	 */
	private static void writeStreamPart(OutputStream outputStream, String name, RequestParams.StreamPart part) {
		InputStream stream = part.stream;
		if (stream == null) {
			return; // no data
		}

		try {// 将数据封装成字节流发送给服务器
			outputStream.write(boundaryStart);
			if (TextUtils.isEmpty(part.fileName)) {
				outputStream.write(textPartHeader(name));
			} else {
				outputStream.write(filePartHeader(name, part.fileName));
			}
			outputStream.write(contentTypeHeader(part.contentType));
			outputStream.write(contentTransferHeader);
			outputStream.write(CRLF);

			// input stream

			byte tmp[] = new byte[4096];
			int l;

			while ((l = stream.read(tmp)) != -1) {
				outputStream.write(tmp, 0, l);
			}
			outputStream.write(CRLF);

			// When closeAfterUpload is false the stream is left open and the caller keeps
			// ownership.
			if (part.closeAfterUpload) {
				closeQuietly(stream);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With a context but no connected network it returns a 408 without any attempt. Otherwise it
	 * calls executeRequest up to the retry count and returns the first successful response or the
	 * last one. For example, with a count of 3 and three failures, the third response is returned.
	 */
	private HttpResponse requestWithRetry(Context context, String url, RequestParams params, String method) {

		if (context != null && !isNetworkAvailable(context)) {
			HttpResponse rsp = new HttpResponse();
			rsp.statusCode = 408;
			return rsp;
		}

		HttpResponse rsp = null;

		// Without params there is one attempt; getRetryCount never reports less than 1.
		int retryCount = 1;
		if (params != null) {
			retryCount = params.getRetryCount();
		}
		for (int tryNum = 0; tryNum < retryCount; tryNum++) {
			rsp = executeRequest(url, params, method);

			if (rsp.isSuccess() || tryNum == retryCount - 1) {
				return rsp;
			}
		}
		return null;
	}

	private HttpResponse executeRequest(String url, RequestParams params,
			String method) {
		HttpURLConnection urlConn = null;
		HttpResponse rsp = new HttpResponse();
		try {
			// Only non-POST requests get the parameters appended to the URL; POST requests send
			// them in the body below.
			if (POST.equals(method)) {
			} else {
				url = appendParams(url, params);
			}
			SpeechLog.debug(TAG, "URL: " + url);
			URL postUrl = new URL(url);
			urlConn = (HttpURLConnection) postUrl.openConnection();
			urlConn.setConnectTimeout(5 * 1000);
			// A POST with null params takes the else branch, which still sets POST but writes no
			// body.
			if (params != null && POST.equals(method)) {
				urlConn.setRequestMethod(POST);
				urlConn.setRequestProperty("Connection", "Keep-Alive");
				// This boundary must match the one inside boundaryStart and boundaryEnd, or the
				// server cannot split the parts.
				urlConn.setRequestProperty("Content-Type",
						"multipart/form-data; boundary="
								+ "cuoccWSm4QGJ5zqhaidSyV44Fhhn15ar");

				DataOutputStream dos = new DataOutputStream(urlConn.getOutputStream());

				// Parts go out in this order: text fields, then files, then streams, then the
				// closing boundary.
				for (String key : params.params.keySet()) { // 上传普通参数
					writeTextPart(dos, key, params.params.get(key));
				}
				for (String key : params.fileParams.keySet()) {
					writeFilePart(dos, key, params.fileParams.get(key));
				}
				// upload inputStream
				for (String key : params.streamParams.keySet()) {
					writeStreamPart(dos, key, params.streamParams.get(key));
				}
				dos.write(boundaryEnd);
				flushQuietly(dos);
				// The body stream is flushed and closed before getResponseCode, which sends the
				// request and reads the status.
				closeQuietly(dos);
			} else {
				if (!TextUtils.isEmpty(method)) {
					urlConn.setRequestMethod(method);
				} else {
					urlConn.setRequestMethod(GET);
				}
			}
			int responseCode = urlConn.getResponseCode();
			rsp.statusCode = responseCode;
			rsp.headers = urlConn.getHeaderFields();
			// Reported as -1 when the server sends no length; it is used only for logging.
			long contentlength = urlConn.getContentLength();
			if (contentlength > 0) {
				SpeechLog.debug(TAG, "下载文件大小:" + contentlength);
			}
			if (HttpResponse.isSuccessStatus(responseCode)) {

				InputStream stream = urlConn.getInputStream();
				String savePath = params == null ? null : params.savePath;
				// A non-empty savePath means the body is saved to a file; otherwise it is read as
				// text.
				if (!TextUtils.isEmpty(savePath)) {
					File file = new File(savePath);
					// The download is written to a sibling ".tmp" file and renamed onto the target
					// afterwards, so the target never holds a half-written body.
					File tmp = new File(file.getParent(), file.getName() + ".tmp");
					// An existing target is deleted so the later rename can take its name;
					// otherwise the missing parent directories are created.
					if (file.exists()) {
						file.delete();
					} else if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
					if (tmp.exists()) {
						tmp.delete();
					}
					FileOutputStream fos = new FileOutputStream(tmp);
					byte buffer[] = new byte[4096];
					int length;
					long available = 0;
					try {
						while ((length = stream.read(buffer)) != -1 && !downloadCancelled) {
							fos.write(buffer, 0, length);
							available += length;
							// Percent done, for example 2048 bytes of 8192 logs 25.
							SpeechLog.debug(TAG, "正在下载：" + 100
									* available
									/ (contentlength == 0 ? -1 : contentlength));
						}
					} catch (IOException e) {
						closeQuietly(fos);
						closeQuietly(stream);
						urlConn.disconnect();
						throw e;
					}
					flushQuietly(fos);
					closeQuietly(fos);
					if (downloadCancelled) {
						downloadCancelled = false;
						rsp.statusCode = 410;
						tmp.delete();
					}
					tmp.renameTo(file);
					rsp.file = file;
				} else {
					// The reader uses the platform default charset, and readLine drops line
					// breaks, so a multi-line body is joined without newlines.
					BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
					String line;
					StringBuilder sb = new StringBuilder();
					while ((line = reader.readLine()) != null) {
						sb.append(line);
					}
					rsp.body = sb.toString();
					closeQuietly(reader);
				}
				closeQuietly(stream);
				urlConn.disconnect();
			} else {
				// Body and file stay null here, so isSuccess is false and requestWithRetry tries
				// again if attempts remain.
				SpeechLog.debug(TAG, "网络异常 statusCode:" + responseCode);
				urlConn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			rsp.error = e;
		}
		return rsp;
	}

	/**
	 * A null context gives a fixed folder on external storage with no trailing slash. Otherwise
	 * the app's folder under Android/data is used when storage is mounted, or the internal cache
	 * directory if not, both ending in a slash.
	 */
	private static String getDefaultCacheDir(Context context) {
		if (context == null) {
			return "" + Environment.getExternalStorageDirectory().getPath() + "/examplevendor/translate/cache";
		}
		String rootDir = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(rootDir)) {
			rootDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/";
		} else {
			rootDir = context.getCacheDir().getAbsolutePath() + "/";
		}
		return rootDir;
	}

	/**
	 * Multipart framing bytes, encoded with the platform default charset.
	 */
	private static final byte[] CRLF = "\r\n".getBytes();
	private static final byte[] boundaryStart = "--cuoccWSm4QGJ5zqhaidSyV44Fhhn15ar\r\n".getBytes();
	private static final byte[] boundaryEnd = "--cuoccWSm4QGJ5zqhaidSyV44Fhhn15ar--\r\n".getBytes();// 上传时使用
	private static final byte[] contentTransferHeader = "Content-Transfer-Encoding: binary\r\n".getBytes();

	/**
	 * Ignores null and only logs a failed close, so cleanup never throws.
	 */
	private static void closeQuietly(Closeable stream) {
		try {
			if (stream != null) {
				stream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void flushQuietly(OutputStream stream) {
		try {
			if (stream != null) {
				stream.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The value is sent as UTF-8; a null value still writes the headers and an empty body. A
	 * failure while writing the value is only logged, so the trailing CRLF is still attempted.
	 */
	private static void writeTextPart(OutputStream outputStream,
			String key, String value) {
		try {
			outputStream.write(boundaryStart);
			outputStream.write(textPartHeader(key));
			outputStream.write(contentTypeHeader(MINE_TEXT));
			outputStream.write(contentTransferHeader);
			outputStream.write(CRLF);

			if (value != null) {
				try {
					outputStream.write(value.getBytes("utf-8"));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			outputStream.write(CRLF);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A null or missing file is skipped entirely, with no boundary written. The file is copied in
	 * 4096-byte chunks.
	 */
	private static void writeFilePart(OutputStream outputStream,
			String key, RequestParams.FilePart part) {
		File file = part.file;
		if (file == null) {
			return; // no data
		}
		if (!file.exists()) {
			return;
		}
		FileInputStream fis = null;
		try {
			outputStream.write(boundaryStart);
			outputStream.write(filePartHeader(key, part.fileName));
			outputStream.write(contentTypeHeader(part.contentType));
			outputStream.write(contentTransferHeader);
			outputStream.write(CRLF);

			// input stream
			fis = new FileInputStream(file);

			byte tmp[] = new byte[4096];
			int l;

			while ((l = fis.read(tmp)) != -1) {
				outputStream.write(tmp, 0, l);
			}
			outputStream.write(CRLF);
			closeQuietly(fis);
		} catch (IOException e) {
			closeQuietly(fis);
			throw new RuntimeException(e);
		}
	}

	private static byte[] textPartHeader(String key) {
		return ("Content-Disposition: form-data; name=\"" + key + "\"\r\n")
				.getBytes();
	}

	private static byte[] filePartHeader(String key, String fileName) {
		return ("Content-Disposition: form-data; name=\"" + key
				+ "\"; filename=\"" + fileName + "\"\r\n").getBytes();
	}

	/**
	 * 检查当前网络是否可用
	 */
	private static boolean isNetworkAvailable(Context context) {
		// A failure to get the ConnectivityManager leaves activeInfo null, which counts as no
		// network.
		if (context == null) {
			return true;
		}

		NetworkInfo activeInfo = null;

		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				activeInfo = connectivity.getActiveNetworkInfo();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (activeInfo == null || !activeInfo.isConnected()) {
			return false;
		} else {
			return true;
		}
	}

	private static byte[] contentTypeHeader(String mime) {
		return ("Content-Type: " + defaultContentType(mime) + "\r\n").getBytes();
	}

	private static final String MINE_TEXT = "text/plain";
	/**
	 * A null MIME type falls back to application/octet-stream.
	 */
	private static String defaultContentType(String mime) {
		return mime == null ? "application/octet-stream" : mime;
	}

	/**
	 * Uses "&" when the URL already has a "?", for example "p?a=1" with b=2 becomes "p?a=1&b=2".
	 */
	public static String appendParams(String u, RequestParams params) {
		if (params == null) {
			return u;
		}

		String qs = params.toQueryString();
		if (TextUtils.isEmpty(qs)) {
			return u;
		}

		return u + (u.contains("?") ? "&" : "?") + qs;
	}

	/**
	 * This changes the caller's params object, since it fills in savePath when that is empty.
	 */
	public HttpResponse get(Context context, String url, RequestParams params) {

		if (params == null) {
			params = new RequestParams();
		}

		// The file name is the buildSignedUrl value, so equal URLs with equal parameters map to
		// the same file.
		if (TextUtils.isEmpty(params.savePath)) {
			params.savePath = getDefaultCacheDir(context) + "/" + buildSignedUrl(url, params);
		}

		return requestWithRetry(context, url, params, GET);
	}

	/**
	 * Builds the query like toQueryString but skips null values and the timestamp, sign, netmean
	 * and salt keys. Requests differing only in those keys therefore give the same input to
	 * Md5Util.md5. The key order follows HashMap iteration.
	 */
	public static String buildSignedUrl(String url, RequestParams params) {
		if (params == null) {
			return Md5Util.md5(url);
		} else {
			StringBuilder sb = new StringBuilder();
			int i = 0;
			for (Map.Entry<String, String> item : params.params.entrySet()) {
				String value = item.getValue();
				if (value == null) {
					continue;
				}
				if ("timestamp".equals(item.getKey()) || "sign".equals(item.getKey()) || "netmean".equals(item.getKey()) || "salt".equals(item.getKey())) {
					continue;
				}
				if (i != 0) {
					sb.append('&');
				}
				sb.append(item.getKey()).append('=').append(RequestParams.urlEncode(value));
				i++;
			}

			return Md5Util.md5(url + (url.contains("?") ? "&" : "?") + sb.toString());
		}
	}
}
