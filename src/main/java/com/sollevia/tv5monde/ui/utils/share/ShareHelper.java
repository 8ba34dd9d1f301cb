/*
 * Builds ACTION_SEND chooser intents for sharing videos, programs, information and search results.
 * It also downloads an image into app-private storage so that the image can be attached as a
 * content URI. The Uri that downloadImage emits is the kind of value the share methods take as
 * their image; a null Uri turns the intent into plain text. Chooser titles come from the share
 * type through getTitle. The body text is the title followed by a shared suffix string resource.
 */
package com.sollevia.tv5monde.ui.utils.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.StringDef;
import androidx.core.content.FileProvider;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

public class ShareHelper {

    public static final String TAG = "ShareHelper";

    public static final String SHARE_TYPE_VIDEO = "share_video";
    public static final String SHARE_TYPE_INFORMATION = "share_information";
    public static final String SHARE_TYPE_PROGRAM = "share_program";
    public static final String SHARE_TYPE_SEARCH = "share_search";


    public static void shareUrl(Context context, String title, String url, @ShareType String shareType, Uri image) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(resolveType(image));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title + getShareAddition(context));
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + getShareAddition(context));
        if (image != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, image);
        }
        context.startActivity(Intent.createChooser(shareIntent, getTitle(context, shareType)));
    }

    /**
     * Always plain text. The body is url, a space, the title, then the chooser label for the share
     * type. The chooser header is the title followed by that same label.
     */
    public static void shareInformationUrl(Context context, String title, String url, @ShareType String shareType) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url + " " + title + getTitle(context, shareType));
        context.startActivity(Intent.createChooser(shareIntent, title + getTitle(context, shareType)));
    }

    /**
     * The subject is added only when the title is non-empty. Only localImage is attached as a
     * stream.
     */
    public static void shareProgram(Context context, String title, String url, String subject, @ShareType String shareType, String image, Uri localImage) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType(resolveType(localImage));
        if (!TextUtils.isEmpty(title)) {
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title + getShareAddition(context));
        }
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, title + getShareAddition(context));
        if (localImage != null) {
            sharingIntent.putExtra(Intent.EXTRA_STREAM, localImage);
        }
        context.startActivity(Intent.createChooser(sharingIntent, getTitle(context, shareType)));
    }

    /**
     * Unlike shareProgram, the subject has a space before the suffix. The text extra is added only
     * when url is non-empty, so an empty url shares just the subject and the image.
     */
    public static void shareVideo(Context context, String title, String url, String subject, @ShareType String shareType, Uri image) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType(resolveType(image));
        if (!TextUtils.isEmpty(title)) {
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title + " " + getShareAddition(context));
        }
        if (!TextUtils.isEmpty(url)) {
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, title + getShareAddition(context));
        }
        if (image != null) {
            sharingIntent.putExtra(Intent.EXTRA_STREAM, image);
        }
        context.startActivity(Intent.createChooser(sharingIntent, getTitle(context, shareType)));
    }

    /**
     * Video and search share one label. Information uses the same resource as the share suffix.
     * Program, and any unknown string, fall back to the program label. A null shareType makes the
     * string switch throw NullPointerException.
     */
    private static String getTitle(Context context, String shareType) {
        switch (shareType) {
            case SHARE_TYPE_VIDEO:
            case SHARE_TYPE_SEARCH:
                return context.getString(R.string.share_video);
            case SHARE_TYPE_INFORMATION:
                return context.getString(R.string.share_message);
            case SHARE_TYPE_PROGRAM:
                return context.getString(R.string.share_program);
            default:
                return context.getString(R.string.share_program);
        }
    }

    private static String getShareAddition(Context context) {
        return context.getResources().getString(R.string.share_message);
    }

    /**
     * Emits one Uri per subscription, or null when url is empty or any IO step fails, because
     * IOExceptions are printed and swallowed. The OkHttp call uses blocking execute(), so it runs
     * on whatever thread the subscription runs on.
     */
    public static Observable<Uri> downloadImage(final Context context, String url) {
        return Observable.just(url)
                .map(s -> {
                    if (TextUtils.isEmpty(s)) {
                        return null;
                    }
                    Uri sharingImage = null;
                    InputStream inInput = null;
                    BufferedInputStream bufferedInput = null;
                    FileOutputStream outFileStream = null;

                    try {
                        // The lambda checks s but fetches url; both hold the same value because
                        // the source is Observable.just(url).
                        Request request = new Request.Builder().url(url).build();
                        Response response = OkHttpProvider.provideOkHttp().newCall(request).execute();
                        inInput = response.body().byteStream();
                        bufferedInput = new BufferedInputStream(inInput);

                        // The file name is the URL's last path segment, so a later image with the
                        // same name overwrites the earlier file. A URL with no path segment gives
                        // a null name, and new File then throws NullPointerException, which is not
                        // caught here and reaches the subscriber as an error.
                        File sharedImagesFolder = new File(context.getFilesDir() + "/shared_images");
                        if (!sharedImagesFolder.exists()) {
                            sharedImagesFolder.mkdirs();
                        }
                        String imageName = Uri.parse(url).getLastPathSegment();
                        File outputFile = new File(sharedImagesFolder, imageName);
                        // Rejects names whose canonical path falls outside the folder, such as a
                        // segment that resolves to "..". The IOException lands in the catch below,
                        // so the result is null.
                        if (!outputFile.getCanonicalPath().startsWith(sharedImagesFolder.getCanonicalPath() + File.separator)) {
                            throw new IOException("Invalid image name: " + imageName);
                        }
                        outFileStream = new FileOutputStream(outputFile);

                        byte[] buffer = new byte[1024];
                        int bytesRead = 0;
                        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                        while ((bytesRead = bufferedInput.read(buffer)) != -1) {
                            outFileStream.write(buffer, 0, bytesRead);
                        }
                        outFileStream.flush();
                        // getUriForFile throws IllegalArgumentException unless the authority
                        // matches a FileProvider declared with a path that covers shared_images.
                        sharingImage = FileProvider.getUriForFile(context, "fr.playsoft.android.tv5mondev2", outputFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The output and input are closed separately, so a failure closing one
                        // still lets the other close. Closing the buffered stream also closes the
                        // body stream beneath it.
                        if (outFileStream != null) {
                            try {
                                outFileStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (bufferedInput != null) {
                            try {
                                bufferedInput.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return sharingImage;
                });
    }

    /**
     * Any non-null image makes the intent an image share, and the text extras still go with it.
     */
    private static String resolveType(Uri image) {
        if (image == null) {
            return "text/plain";
        } else {
            return "image/*";
        }
    }

    /**
     * Source-retained string def: lint flags share-type arguments that are not one of the four
     * constants. It has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SHARE_TYPE_INFORMATION, SHARE_TYPE_VIDEO, SHARE_TYPE_PROGRAM, SHARE_TYPE_SEARCH})
    public @interface ShareType {
    }

}
