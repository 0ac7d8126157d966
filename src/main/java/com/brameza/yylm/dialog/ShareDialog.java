/*
 * Bottom sheet that shares one of three payloads through the WeChat open SDK: an image (type 0), a
 * webpage link (type 1) or a mini program card (type 2). A setter picks the type and stores its
 * content. initView registers the SDK client and shows the moments, poster and download buttons
 * only when they apply. Tapping a target builds a WXMediaMessage the first time, caches it in
 * message, and sends a request with scene 0 for chat or 1 for moments. Every target tap dismisses
 * the dialog afterwards.
 */
package com.brameza.yylm.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDialog;
import com.brameza.yylm.databinding.DialogShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareDialog extends BaseDialog<DialogShareBinding> {
    /**
     * Defaults to 0, so the image path runs when no setter was called.
     */
    private int shareType; // IMAGE WEPAGE MINIPROGRAM

    private Bitmap image;
    private String link;
    private String title;
    private String description;
    /**
     * Optional. When null, the webpage and mini program builders fall back to the logo drawable.
     */
    private Bitmap thumbnail; // 链接缩略图
    private String miniProgramPath;
    /**
     * Built on the first share and reused after that, so later setter calls do not change what a
     * second tap sends.
     */
    private WXMediaMessage message;
    private View.OnClickListener posterListener;
    private View.OnClickListener downloadListener;

    private IWXAPI wxApi;

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    @Override
    protected void initView() {
        // The client is created and the app id registered here, before any button can call
        // sendReq.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true) ;
        wxApi.registerApp("YOUR_WX_APP_ID");

        binding.tvCancel.setOnClickListener(v -> this.dismiss());
        // The moments handler has no mini program case, so that button is hidden for type 2.
        binding.tvWechatMoments.setVisibility(shareType == 2 ? View.GONE : View.VISIBLE);
        binding.tvPoster.setVisibility(posterListener == null ? View.GONE : View.VISIBLE);
        binding.tvDown.setVisibility(downloadListener == null ? View.GONE : View.VISIBLE);
        binding.tvDown.setOnClickListener(v -> {
            if (downloadListener != null) downloadListener.onClick(v);
            this.dismiss();
        });
        binding.tvPoster.setOnClickListener(v -> {
            if (posterListener != null) posterListener.onClick(v);
            this.dismiss();
        });
        binding.tvWechat.setOnClickListener(v -> {
            // Without the app installed, a one-button MessageDialog is shown instead of sending,
            // and the share dialog is still dismissed below.
            if (!wxApi.isWXAppInstalled()) {
                MessageDialog.create(context)
                        .setMessageText("该手机未安装微信应用")
                        .setConfirmText("我知道了")
                        .show();
            } else {
                switch (shareType) {
                    case 0: shareImage(0); break;
                    case 1: shareWebpage(0); break;
                    case 2: shareMiniProgram(); break;
                }
            }
            this.dismiss();
        });
        binding.tvWechatMoments.setOnClickListener(v -> {
            if (!wxApi.isWXAppInstalled()) {
                MessageDialog.create(context)
                        .setMessageText("该手机未安装微信应用")
                        .setConfirmText("我知道了")
                        .show();
            } else {
                // Type 2 has no case here and sends nothing, which matches the button being hidden
                // for that type.
                switch (shareType) {
                    case 0: shareImage(1); break;
                    case 1: shareWebpage(1); break;
                }
            }
            this.dismiss();
        });
    }

    private void shareMiniProgram() {
        if(message == null) {
            message = buildMiniProgramMessage();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = message;
        // Mini program cards go only to the chat scene, whatever button was used.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private void shareWebpage(int toScene) {
        if (message == null) {
            message = buildWebpageMessage();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = message;
        // toScene goes straight into the request: 0 is the chat scene and 1 is moments.
        req.scene = toScene;
        wxApi.sendReq(req);
    }

    private void shareImage(int toScene) {
        if (message == null) {
            message = buildImageMessage(image);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = message;
        req.scene = toScene;
        wxApi.sendReq(req);
    }

    /**
     * The source bitmap is recycled once its 100x100 thumbnail is scaled, and the thumbnail is
     * recycled after PNG encoding. The caller's image must not be drawn after the first image
     * share.
     */
    private WXMediaMessage buildImageMessage(Bitmap bitmap) {
        WXImageObject miniProgramObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData = bitmapToBytes(thumbnail, true);
        return msg;
    }

    private WXMediaMessage buildWebpageMessage() {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = link;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        // Passes false, so neither the scaled copy nor the source is recycled here.
        Bitmap source = thumbnail == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.logo) : thumbnail;
        Bitmap scaled = Bitmap.createScaledBitmap(source, 100, 100, true);
        msg.thumbData = bitmapToBytes(scaled, false);
        return msg;
    }

    private WXMediaMessage buildMiniProgramMessage() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Fixed fallback webpage, release type, and the mini program's user name, with the page
        // path taken from setMiniProgram.
        miniProgramObj.webpageUrl = "https://www.shop.example";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = miniProgramPath;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Joins title and description, so "Shoes" and "Sale" give "Shoes | Sale", and a null part
        // prints as "null".
        msg.title = String.format("%s | %s", title, description);
        msg.description = description;
        Bitmap source = thumbnail == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.logo) : thumbnail;
        // The mini program thumbnail is 200x200, against 100x100 for the other types.
        Bitmap scaled = Bitmap.createScaledBitmap(source, 200, 200, true);
        msg.thumbData = bitmapToBytes(scaled, false);
        return msg;
    }

    /**
     * Encodes as PNG, which is lossless, so the quality of 100 has no effect. When needRecycle is
     * true the bitmap is recycled after compress has already written its bytes.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the catch only satisfies the
            // checked exception.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String buildTransaction(final String type) {
        // Prefixes the type to the current millis, so "img" at 1234 ms gives "img1234". A null
        // type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sets type 1. setLinkInfo on its own stores the link but leaves the type unchanged.
     */
    public ShareDialog setWebpage(String url, String title, String description, Bitmap bitmap) {
        this.shareType = 1;
        setLinkInfo(url, title, description);
        thumbnail = bitmap;
        return this;
    }

    /**
     * Sets type 2 without storing a link, because the mini program message uses its own fixed
     * webpage.
     */
    public ShareDialog setMiniProgram(String miniProgramPath, String title, String description, Bitmap bitmap) {
        this.shareType = 2;
        this.miniProgramPath = miniProgramPath;
        this.title = title;
        this.description = description;
        thumbnail = bitmap;
        return this;
    }

    public ShareDialog setLinkInfo(String url, String title, String description) {
        this.link = url;
        this.title = title;
        this.description = description;
        return this;
    }

    /**
     * Sets type 0. The bitmap is recycled on first share, as buildImageMessage shows.
     */
    public ShareDialog setImage(Bitmap image) {
        this.shareType = 0;
        this.image = image;
        return this;
    }

    public ShareDialog setOnDownloadListener(View.OnClickListener listener) {
        this.downloadListener = listener;
        return this;
    }
    public ShareDialog setOnPosterListener(View.OnClickListener listener) {
        this.posterListener = listener;
        return this;
    }
}
