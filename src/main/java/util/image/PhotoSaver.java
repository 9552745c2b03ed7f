/*
 * Saves bitmaps as image files and registers them with the device media store, with helpers for a
 * cache folder and for decoding assets. saveBitmap picks a target file, either the given path or a
 * timestamped JPEG in the folder from getSaveDirectory. It hands the write to BitmapUtil on an IO
 * thread, optionally runs scanPhotos, then reports through SaveCallback on the main thread.
 * getCacheDir, getCaptureFile and clearCacheDir all work on the same cache folder.
 */
package util.image;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import cn.base.util.storage.StorageUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PhotoSaver {
	private static String emptyPath = "";

	/**
	 * Returns null when the asset cannot be opened, because the IOException is swallowed and
	 * bitmap keeps its initial null.
	 */
	public static Bitmap loadAssetBitmap(Context context, String name)
	{
		AssetManager asset = context.getAssets();
		Bitmap bitmap = null;
		try {

			InputStream stream = asset.open(name);
			bitmap = BitmapFactory.decodeStream(stream);
			stream.close();

		} catch (IOException e) {
		}
		return bitmap;
	}

	/**
	 * The folder name is appended straight to StorageUtil.getBasePath() with no separator added.
	 * The folder is created on demand, but the mkdirs result is not checked.
	 */
	public static File getCacheDir()
	{
		File dir = new File(StorageUtil.getBasePath() + "cacheimage");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * A null name falls back to capture.jpg, so getCaptureFile(null) gives cacheimage/capture.jpg.
	 * Any existing file at that path is deleted, so the caller starts from an empty path.
	 */
	public static File getCaptureFile(String file)
	{
		File imgpath = new File(getCacheDir().getAbsolutePath(), "capture.jpg");
		if (file != null)
		{
			imgpath = new File(getCacheDir().getAbsolutePath(), file);
		}
		try
		{
			if (imgpath.exists()) {
				imgpath.delete();
			}
		}
		catch (Exception e)
		{
		}
		return imgpath;
	}

	public static String getSaveDirectory(Context context)
	{
		String dir = "";
		boolean bHaveSdcard = false;
		String status = Environment.getExternalStorageState();
		// "mounted" matches Environment.MEDIA_MOUNTED; any other state, such as read-only, counts
		// as having no external storage.
		if (status.equals("mounted")) {
			bHaveSdcard = true;
		}

		Log.v("savePhotoTool", "savePhotoToolbHaveSdcard :" + bHaveSdcard);

		dir = resolveSaveDirectory(context, bHaveSdcard);
		return dir;
	}


	/**
	 * The external branch returns DCIM/PinkFilters/ with a trailing separator. The private branch
	 * returns the getDir path without one, so callers should join with new File(dir, name).
	 */
	public static String resolveSaveDirectory(Context context, boolean bHaveSdcard)
	{
		String dir = "";

		if (bHaveSdcard)
		{
			dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "PinkFilters" + File.separator;
			File filesdir = new File(dir);
			if (!filesdir.exists()) {
				filesdir.mkdirs();
			}
		}
		else
		{
			dir = context.getDir("SweetCam", context.MODE_WORLD_READABLE).getAbsolutePath();
			File filesdir = new File(dir);
			if (!filesdir.exists()) {
				filesdir.mkdirs();
			}
		}
		return dir;
	}

	/**
	 * synchronized only guards building and subscribing; the save itself runs later on the IO
	 * scheduler, so two calls can write at the same time. With a null path and currentTimeMillis
	 * of 12345, the file is img12345.jpg in the save directory.
	 */
	public static synchronized void saveBitmap(final Context context, final Bitmap bitmap, final boolean scanToGallery, final String path, final SaveCallback callback)
	{
		Observable.create(new ObservableOnSubscribe<File>() {

			@Override
			public void subscribe(ObservableEmitter<File> emitter) {
				File file;
				if (path == null) {
					String dirfile = PhotoSaver.getSaveDirectory(context);
					String filename = "img" + System.currentTimeMillis() + ".jpg";
					file = new File(dirfile, filename);
				}else {
					file = new File(path);
				};

				BitmapUtil.saveBitmap(bitmap, file);
				if (scanToGallery) {
					// scan
					scanPhotos(file.getAbsolutePath(), context);
				}
				// Only onNext is emitted, which triggers the success consumer. Any exception
				// thrown above reaches the error consumer, which reports onResult(false, null).
				emitter.onNext(file);

			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
			@Override
			public void accept(File file) {
				if (callback != null) {
					callback.onResult(true, file.getAbsolutePath());
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable error) {
				if (callback != null) {
					callback.onResult(false, null);
				}
			}
		});;

	}

	public interface SaveCallback {
		void onResult(boolean success, String path);
	}

	/**
	 * Each of the three registration steps catches its own exceptions, so a failure in one does
	 * not stop the next.
	 */
	public static void scanPhotos(String path, Context context)
	{
		insertMediaStore(path, context);

		broadcastScan(path, context);

		scanFileWithScanner(path, context);
	}

	/**
	 * Catches Throwable so a failed delete never propagates to the caller.
	 */
	public static void clearCacheDir()
	{
		try
		{
			StorageUtil.delete(PhotoSaver.getCacheDir());
		}
		catch (Throwable throwable)
		{
			throwable.printStackTrace();
		}
	}

	private static void insertMediaStore(String path, Context context)
	{
		try {
			Log.e("savePhotoTool", "scanPhotos1");
			ContentValues values = new ContentValues();
			values.put("_data", path);
			// File.lastModified returns 0 when the file is missing, so datetaken becomes 0 in that
			// case.
			values.put("datetaken", Long.valueOf(new File(path).lastModified()));
			context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			context.getContentResolver().notifyChange(Uri.parse("file://" + path), null);
		}
		catch (Exception e)
		{
		}
	}

	private static void broadcastScan(String path, Context context)
	{
		try {
			Log.e("savePhotoTool", "scanPhotos2");
			Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			intent.setData(Uri.fromFile(new File(path)));
			context.sendBroadcast(intent);
		}
		catch (Exception e)
		{
		}
	}

	private static void scanFileWithScanner(String path, Context context)
	{
		try {
			Log.e("savePhotoTool", "scanPhotos3");
			// The completion listener is empty, so this returns before the scan finishes, and its
			// result is ignored.
			MediaScannerConnection.scanFile(context, new String[] { path }, null, new MediaScannerConnection.OnScanCompletedListener()
			{
				@Override
				public void onScanCompleted(String scannedPath, Uri uri) {}
			});
		}
		catch (Exception e)
		{
		}
	}
}
