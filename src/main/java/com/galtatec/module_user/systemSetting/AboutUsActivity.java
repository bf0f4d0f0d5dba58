/*
 * Shows an about screen: on creation it asks for storage, phone-state and call permissions, then
 * wires the back button, the version label, a tinted service-phone button and a tap-to-save image.
 * The version text comes from getVersionName through getPackageInfo, which reads the running app's
 * own PackageInfo. Tapping the phone button goes through call, which either dials directly or asks
 * for the call permission again. Tapping the image runs saveImage, which writes a bundled bitmap
 * as a JPEG under the public pictures folder and asks the media scanner to index it. Each click
 * handler first consults Utils.isFastClick and drops the tap when it reports true.
 */
package com.galtatec.module_user.systemSetting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_user.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class AboutUsActivity extends BaseActivity {
    private ImageView back,iv_wx_gzh,iv_tag;
    private TextView app_version;
    private Button service_phone;
    /**
     * Number that call dials when the service button is tapped; the button's label is set
     * separately in init, so changing one does not change the other.
     */
    private String ServicePhone="02200000000";
    /**
     * Order matters: the permission callback in onCreate reads grantResults by position.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // The listener only warns; refusing the grant blocks nothing, since call and saveImage
        // each cope with a missing permission on their own.
        getPermissions(needPermissions, new PermissionListener() {
                    @Override
                    public void onResult(int[] grantResults) {
                        // Index 3 is CALL_PHONE, the permission this warning is about.
                        if (grantResults[3] != PackageManager.PERMISSION_GRANTED){
                            Toast.makeText(AboutUsActivity.this,"联系我们需要您授予拨打电话的权限",Toast.LENGTH_LONG).show();
                        }
                    }
                },
                "慧中医将使用\"拨打电话权限\"",
                "为了方便联系我们需要您授予拨打电话的权限!");
        init();
    }
    public void init(){
        back= findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick reports true the tap is dropped, so a rapid second tap does
                // nothing.
                if (Utils.isFastClick()) {
                    return;
                }
                AboutUsActivity.this.finish();
                // Called right after finish so the zoom animations replace the default exit
                // transition.
                AboutUsActivity.this.overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
            }
        });
        iv_wx_gzh= findViewById(R.id.iv_wx_gzh);
        iv_tag= findViewById(R.id.iv_tag);
        app_version= findViewById(R.id.app_version);
        service_phone= findViewById(R.id.service_phone);
        // For example, a versionName of 1.2.0 gives a label ending in V1.2.0.
        app_version.setText("版本号:　V"+getVersionName(AboutUsActivity.this));
        SpannableString spannableString = new SpannableString("客服电话：　022-0000 0000");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#7b40be"));//将一串字符串中的一部分设置颜色
        // Start index 6 skips the four label characters, the full-width colon and the full-width
        // space, so only the number is tinted; EXCLUSIVE_INCLUSIVE would also extend the color to
        // text appended at the end.
        spannableString.setSpan(colorSpan, 6, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置span
        service_phone.setText(spannableString);
        service_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                // Dials ServicePhone, not the text shown on the button.
                call(ServicePhone,AboutUsActivity.this);
            }
        });
        iv_wx_gzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) {
                    return;
                }
                saveImage();
            }
        });
    }
    /*保存图片到本地*/
    public void saveImage(){
        // The folder is created before the File is built; the file name is fixed, so each save
        // overwrites the previous copy.
        File file = new File(checkDirPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)+"/WX")
                ,"HYG-WX-GZH.jpg");
        //图片对象
        Bitmap saveBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.wx_code);
        // Any exception in this block, such as missing storage permission or a folder that could
        // not be created, ends in the failure toast.
        //创建用于保存图片的文件输出流
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            //定义ByteArrayOutputStream
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            //将saveBitmap压加到stream
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            //从stream将内容读取到字节outStream
            outStream.write(stream.toByteArray());
            outStream.flush();
            outStream.close();
            //获取图片资源对应的Uri
            Uri uri = Uri.fromFile(file);
            //通知系统相册刷新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            showToast("已保存到本地：" + file.getAbsolutePath());
        } catch (Exception e) {
            showToast("保存失败，请您授权【读写文件权限】后重试。");
        }
    }
    //该方法检查path全路径对象是否存在，不存在就创建
    private static String checkDirPath(String dirPath) {
        /*TextUtils工具类的方法，判断字符串是否为null或者是空字符串*/
        if (TextUtils.isEmpty(dirPath)) {
            // Null or empty input returns an empty string without touching the filesystem.
            return "";
        }
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            // Also creates missing parent folders; its boolean result is not checked, so a failed
            // creation surfaces only when the output stream cannot be opened.
            fileDir.mkdirs();
        }
        return dirPath;
    }
    //获取版本名
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }
    //获取版本号(内部识别号)
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }
    /**
     * Looks up the app's own package; on failure it logs the message and returns null instead of
     * throwing.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // GET_CONFIGURATIONS adds configuration data; versionName and versionCode are filled
            // either way.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            Log.d("CrashTAG",""+e.getMessage());
        }
        return pi;
    }
    public void call(String num, Context context){
        // When Utils.isEmpty reports the number empty, nothing is dialed or requested.
        if (Utils.isEmpty(num)){
            return;
        }
        // ACTION_CALL places the call immediately without the dialer's confirmation, which is why
        // CALL_PHONE is checked below.
        Intent intent =new Intent(Intent.ACTION_CALL);//action动作为直接拨给某人
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动一个新的Activity
        intent.setData(Uri.parse("tel:"+num));
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the grant this tap places no call: the intent built above is dropped and
            // READ_PHONE_STATE plus CALL_PHONE are requested under request code 1.
            ActivityCompat.requestPermissions(AboutUsActivity.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE}, 1);
        }else {
            startActivity(intent);
        }
    }
}
