/*
 * Lets the user pick a new avatar from device photos or the camera, crop it with uCrop, confirm
 * it, upload it and hand the result back to the caller. On start, read permission is requested and
 * ImageModel loads the photo folders. The first folder fills a three-column grid whose cell 0 is a
 * camera entry. A tapped photo or a fresh camera shot goes to uCrop, and its output file is kept
 * in resultUri and shown in a confirm dialog. Confirming uploads the file; a 200 reply stores the
 * URL in preferences and finishes with RESULT_OK. The confirm and loading dialogs share the
 * inherited pDialog field, and resultUri must be set before either dialog's actions run.
 */
package com.galtatec.module_user.userInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.MyView.SDCardImageSelect.CheckImageAdapter;
import com.galtatec.lib_base.MyView.SDCardImageSelect.Folder;
import com.galtatec.lib_base.MyView.SDCardImageSelect.FolderAdapter;
import com.galtatec.lib_base.MyView.SDCardImageSelect.Image;
import com.galtatec.lib_base.MyView.SDCardImageSelect.ImageModel;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.FileUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the picker, crop and upload state for one avatar change; sn, editorn and pDialog are not
 * declared here, so they come from BaseActivity or its ancestors.
 */
public class UpdateHeadIconActivity extends BaseActivity {
    private static final int LOADER_ID = 0x0100;
    private RecyclerView rv_update_head, rv_folder;
    private TextView check_folder;
    private ImageView back;
    private CheckImageAdapter checkImageAdapter;
    private FolderAdapter folderAdapter;
    /**
     * Folder currently shown in the grid; setFolder compares against it to skip rebuilding when
     * the same folder is picked again.
     */
    private Folder mFolder;
    private ArrayList<Folder> mFolders;
    /**
     * Same list object the grid adapter reads, so updateSource refills it in place instead of
     * reassigning it.
     */
    private ArrayList<Image> images = new ArrayList<>();
    public static final int FINSH_RESULT = 104;
    /**
     * Set only after uCrop returns an output file that exists; UpLoading, setUpdateHead and
     * saveHeadImg all read it, so they must run after that.
     */
    private Uri resultUri;
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Camera output file, assigned in gotoCamera before the capture intent starts and read again
     * when REQUEST_CAPTURE comes back.
     */
    private File tempFile;
    private static final int PERMISSON_REQUESTCODE = 0;
    private static final int MIN_IMAGE_FILE_SIZE = 10 * 1024; //bytes  10k
    private static final int REQUEST_CROP_PHOTO = 102;
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Handles what == 1 messages whose obj is JSON text carrying URL-encoded code and message
     * fields, applying them to the activity like a successful or failed upload reply.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private UpdateHeadIconActivity activity;
        public MyHandler(Context context) {
            reference = new WeakReference<>( context );
            // The activity is read once here and kept in a plain field; handleMessage uses that
            // field.
            activity = (UpdateHeadIconActivity) reference.get();
        }
        @Override
        public void handleMessage(Message msg) {
            if ( msg.what == 1 ) {
                try {
                    // msg.obj is turned to text and parsed, e.g. {"code":"200","message":"x"}
                    // decodes to code "200" and message "x".
                    JSONObject jsonObject = new JSONObject( msg.obj.toString() );
                    String code = URLDecoder.decode(jsonObject.getString( "code" ), "utf-8");
                    String message = URLDecoder.decode(jsonObject.getString( "message" ), "utf-8" );
                    Log.d( "welcomeadUUM", jsonObject + "" );
                    Log.d( "welcomeadUUM", msg.obj.toString() );
                    // Code is compared as text after decoding; on "200" the message is saved as
                    // headIconUrl and passed to saveHeadImg as the new avatar URL, otherwise it is
                    // shown in an error dialog.
                    if (code.equals("200")) {
                        activity.editorn = activity.sn.edit();
                        activity.editorn.putString( "headIconUrl", message );
                        activity.editorn.commit();
                        activity.saveHeadImg( message);
                    } else {
                        activity.ErrorDialog(message);
                    }
                } catch (JSONException e) {
                    // Parse and decode failures are only logged; nothing is shown to the user.
                    Log.d( "CrashTAG", e.getMessage() + "" );
                } catch (UnsupportedEncodingException e) {
                    Log.d( "CrashTAG", e.getMessage() + "" );
                }
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_update_head_icon );
        init();
    }
    // 决定系统权限状态
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.CAMERA
    };
    private boolean isNeedCheck = true;
    /**
     * Binds the header views and their listeners, then builds the image grid; the folder data
     * arrives later through onStart.
     */
    public void init() {
        // 设置充满状态,设置状态栏颜色
        StatusBarUtil.setStatusBar(1, this, getResources().getColor( R.color.white), 0, null, null, true);
        check_folder = findViewById( R.id.check_folder );
        back = findViewById( R.id.back );
        back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A true result from Utils.isFastClick drops the tap, so a quick double tap does
                // not run finish twice.
                if (Utils.isFastClick()) {
                    return;
                }

                finish();
                // Called right after finish so the closing uses the zoom animation pair.
                overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
            }
        } );
        rv_update_head = findViewById( R.id.rv_update_head );
        rv_folder = findViewById( R.id.rv_folder );
        check_folder.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder label toggles the folder list between shown and gone.
                if (rv_folder.getVisibility() == View.VISIBLE) {
                    rv_folder.setVisibility( View.GONE );
                } else {
                    rv_folder.setVisibility( View.VISIBLE );
                }
            }
        } );
        setdata();
    }
    public void setdata() {
        rv_update_head.setNestedScrollingEnabled( false );
        // Three columns; adapter positions match indexes in images, including the camera cell at
        // 0.
        rv_update_head.setLayoutManager( new GridLayoutManager( this, 3 ) );
        rv_update_head.setItemAnimator( new DefaultItemAnimator() );
        checkImageAdapter = new CheckImageAdapter( this, images );
        checkImageAdapter.setOnItemClickLitener( new CheckImageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the placeholder camera cell that updateSource always inserts; it
                // needs camera and storage permission first.
                if (position == 0) {
                    getPermissions( new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                        @Override
                        public void onResult(int[] grantResults) {
                            // Only the first result, CAMERA, is checked before opening the camera.
                            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                gotoCamera();
                            } else {
                                Toast.makeText( UpdateHeadIconActivity.this, "为了使用相机，请授权慧中医拍照和文件读写权限!", Toast.LENGTH_SHORT ).show();
                            }
                        }
                    }, "慧中医将使用\"拍照、读写权限\"", "为了使用相机，请授权慧中医拍照和文件读写权限!" );
                } else if (!Utils.isEmpty( images.get( position ).getPath() )) {
                    // Any other cell sends the photo's file straight to cropping; a cell with an
                    // empty path is ignored.
                    File file = new File( images.get( position ).getPath() );
                    startUCrop( Uri.fromFile( file ) );
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        } );
        rv_update_head.setAdapter( checkImageAdapter );
    }
    /**
     * Builds the folder list only when folders were loaded; choosing one switches the grid to it
     * and hides the list.
     */
    private void initFolderList() {
        if (!Utils.isEmpty( mFolders )) {
            rv_folder.setLayoutManager( new LinearLayoutManager( UpdateHeadIconActivity.this ) );
            folderAdapter = new FolderAdapter( this, mFolders );
            folderAdapter.setOnFolderSelectListener( new FolderAdapter.OnFolderSelectListener() {
                @Override
                public void OnFolderSelect(Folder folder) {
                    setFolder( folder );
                    rv_folder.setVisibility( View.GONE );
                }
            } );
            rv_folder.setAdapter( folderAdapter );
        }
    }
    private void setFolder(Folder folder) {
        // Ignores null, calls before the folder adapter exists, and picking the shown folder
        // again, so the grid is rebuilt only on a real change.
        if (folder != null && folderAdapter != null && !folder.equals( mFolder )) {
            mFolder = folder;
            check_folder.setText( folder.getName() );
            // Scrolls back to the top so a new folder starts at its first photo.
            rv_update_head.scrollToPosition( 0 );
            updateSource( folder.getImages() );
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        getPermissions( new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onResult(int[] grantResults) {
                // The load runs whatever the permission result is.
                loadImageForSDCard();
            }
        }, "慧中医将使用\"读写权限\"", "为了使用相册内图片，请授权慧中医文件读写权限!" );
    }
    /**
     * load image form sdcard
     */
    private void loadImageForSDCard() {
        // View updates below go through runOnUiThread so they run on the main thread whichever
        // thread delivers the callback; mFolders is stored before that.
        ImageModel.loadImageForSDCard( this, new ImageModel.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> folders) {
                mFolders = folders;
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        if (!Utils.isEmpty( mFolders )) {
                            initFolderList();
                            // The first folder is shown by default once the list is built.
                            setFolder( mFolders.get( 0 ) );
                        }
                    }
                } );
            }
        } );
    }
    /**
     * Refills the shared list in place: a blank Image at index 0 for the camera cell, then the
     * folder's photos, so grid position n greater than 0 maps to photo n in the list. The adapter
     * is notified only when the folder has photos.
     */
    private void updateSource(List<Image> images) {
        this.images.clear();
        // first item is the camera entry
        this.images.add( new Image( "", 0L, "" ) );
        if (images != null && images.size() != 0) {
            this.images.addAll( images );
            checkImageAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode) {
            case REQUEST_CAPTURE:  //调用系统相机返回
                if (resultCode == RESULT_OK) {
                    // The camera wrote its photo to tempFile, set in gotoCamera, so that file
                    // becomes the crop source.
                    Uri uri = Uri.fromFile( tempFile );
                    startUCrop( uri );
                }
                break;
            // uCrop reports both success and failure under this request code, told apart by the
            // result code.
            case UCrop.REQUEST_CROP:
                //对返回的数据进行处理
                if (resultCode == RESULT_OK) {
                    final Uri output = UCrop.getOutput( data );
                    if (null != output) {
                        // The cropped file must exist on disk before it is offered for
                        // confirmation; otherwise the user is asked to crop again.
                        if (FileUtils.isFileExists( output.getPath() )) {
                            resultUri = output;
                            UpLoading();
                        } else {
                            Toast.makeText( UpdateHeadIconActivity.this, "未获取到头像路径,请重新选择裁剪", Toast.LENGTH_SHORT ).show();
                        }
                    } else {
                        Toast.makeText( UpdateHeadIconActivity.this, "头像本地保存失败。", Toast.LENGTH_SHORT ).show();
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // uCrop reports a failed crop under its own request code, as a result code.
                    final Throwable cropError = UCrop.getError( data );
                    handleCropError( cropError );
                }
                break;
            default:
                break;
        }
    }
    /**
     * Swaps pDialog for the non-cancelable loading dialog, then uploads the cropped file as
     * multipart field "file" with type image/jpeg. AutoDispose ties the subscription to this
     * activity's lifecycle.
     */
    public void setUpdateHead() {
        Loading();
        // resultUri must already be set, which only the crop result handler does.
        File file = new File( resultUri.getPath() );
        // 设置发送的表单格式
        RequestBody requestBody = RequestBody.create( MediaType.parse( "image/jpeg" ), file );
        MultipartBody.Part part = MultipartBody.Part.createFormData( "file", file.getName(), requestBody );
        ApiServiceManager.getInstance().getApiServiceFactory( this )
                .updateHeader( part )
                .compose( ObserverUtils.setThread() )
                .as( AutoDispose.autoDisposable( AndroidLifecycleScopeProvider.from( this ) ) )
                .subscribe( new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt receiveData) throws Exception {
                        // Code 200 saves the returned message as headIconUrl and passes it to
                        // saveHeadImg, which closes the dialog and finishes. Any other code only
                        // closes the loading dialog and leaves the user on the picker.
                        if (receiveData.getCode() == 200) {
                            editorn = sn.edit();
                            editorn.putString( "headIconUrl", receiveData.getMessage() );
                            editorn.commit();
                            saveHeadImg( receiveData.getMessage() );
                        } else {
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                        }
                    }
                    @Override
                    protected void onFailure(String code) throws Exception{
                        // A failed request closes the loading dialog and shows a generic server
                        // error.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        ErrorDialog("服务器错误");
                    }
                } );
    }
    /**
     * Shows a preview of resultUri in a confirm dialog held in pDialog. Confirming starts the
     * upload; the other button only closes the dialog so the user can pick again.
     */
    public void UpLoading() {
        View view = View.inflate( this, R.layout.dialog_head_icon, null );
        ImageView showUriImg = view.findViewById( R.id.showUriImg );
        showUriImg.setImageURI( resultUri );
        pDialog = new SweetAlertDialog( this, SweetAlertDialog.NORMAL_TYPE );
        pDialog.setTitleText( "确认使用该头像？" );
        pDialog.setCustomView( view );
        pDialog.setConfirmButton( "使用它!", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // setUpdateHead reassigns pDialog to its loading dialog.
                setUpdateHead();
            }
        } );
        pDialog.setCancelButton( "换一张", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismiss();
            }
        } );
        pDialog.show();
    }
    /**
     * setCancelable(false) stops back presses and outside taps from closing it; the upload
     * callbacks and saveHeadImg close it.
     */
    public void Loading() {
        View view = View.inflate( this, R.layout.dialog_loading, null );
        TextView loadingText = view.findViewById( R.id.loadingText );
        loadingText.setText( "正在为您上传头像中,请稍等一小会儿..." );
        pDialog = new SweetAlertDialog( this, SweetAlertDialog.NORMAL_TYPE );
        pDialog.setCustomView( view );
        pDialog.setCancelable( false );
        pDialog.show();
    }
    /**
     * Last step of a successful upload. It closes the loading dialog unless the activity is
     * finishing and stores the local cropped path under FileConstants.HeadIcon. It then returns
     * the server URL to the caller as extra "path" with RESULT_OK and finishes.
     */
    public void saveHeadImg(String url) {
        if (!this.isFinishing() && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        editorn = sn.edit();
        editorn.putString( FileConstants.HeadIcon, resultUri.getPath() );
        editorn.commit();
        Intent intent = new Intent();
        intent.putExtra( "path", url );
        setResult( RESULT_OK, intent );
        finish();
    }
    private void startUCrop(Uri uri) {
        // The current time in milliseconds gives each crop its own file name in the cache
        // directory, so a new crop does not overwrite an earlier one.
        String destinationFileName = "HeadImg" + System.currentTimeMillis() + ".jpg";
        Uri imageUri = null;
        File file = new File( FileUtils.getDiskCacheDir( getApplicationContext() ), destinationFileName );
        imageUri = Uri.fromFile( file );
        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片可操作的手势
        options.setAllowedGestures( UCropActivity.ALL, UCropActivity.ALL, UCropActivity.ALL );
        options.setFreeStyleCropEnabled( true ); // 可自由调整裁剪框
        options.setToolbarTitle( "可移动,旋转和缩放" );
        // Quality 100 in JPEG keeps the crop at full JPEG quality, matching the image/jpeg type
        // used for the upload.
        options.setCompressionQuality( 100 );
        options.setCompressionFormat( Bitmap.CompressFormat.JPEG );
        options.setCropGridStrokeWidth( 1 );
        options.setCropFrameStrokeWidth( 10 );
        options.setHideBottomControls( false );  // 底部按钮显示
        options.setShowCropGrid( true );
        options.setShowCropFrame( false );
        // Lets the user zoom in up to eight times.
        options.setMaxScaleMultiplier( 8 );
        options.setImageToCropBoundsAnimDuration( 333 );
        options.setToolbarWidgetColor( ContextCompat.getColor( this, R.color.MainThemeColor ) );  // 设置工具条字体颜色
        options.setDimmedLayerColor( Color.parseColor( "#AA000000" ) );  // 设置外部阴影区域颜色
        options.setToolbarColor( Color.parseColor( "#ffffff" ) );  // 工具栏
        options.setStatusBarColor( ContextCompat.getColor( this, R.color.MainThemeColor ) );  // 设置状态栏颜色
        options.setCropGridColor( Color.parseColor( "#ffffff" ) ); // 裁剪栏颜色
        options.setCropFrameColor( Color.parseColor( "#ffffff" ) );// 裁剪栏颜色
        options.setMaxBitmapSize( 90000 );
        // uCrop reads from uri and writes to the cache file; its result comes back through
        // onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of( uri, imageUri ).withOptions( options ).start( this );
    }
    /**
     * handle UCrop Error
     */
    private void handleCropError(Throwable e) {
        // The camera temp file is cleared first, whatever the error.
        deleteTempPhotoFile();
        if (e != null) {
            // Shows the library's message when an error object is present, otherwise a generic
            // cannot-crop text.
            Toast.makeText( UpdateHeadIconActivity.this, e.getMessage(), Toast.LENGTH_LONG ).show();
        } else {
            Toast.makeText( UpdateHeadIconActivity.this, "无法剪切选择图片", Toast.LENGTH_SHORT ).show();
        }
    }
    /**
     * delete photo temp file
     */
    private void deleteTempPhotoFile() {
        File tempFile = new File( FileUtils.getDiskCacheDir( getApplicationContext() ) + "output_temp.jpg" );
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }
    /**
     * call system camera
     */
    private void gotoCamera() {
        // Without mounted external storage nothing happens and the tap gives no feedback.
        if (Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED )) {
            // The fixed name output_temp.jpg means each capture replaces the previous one.
            tempFile = new File( checkDirPath( FileUtils.getDiskCacheDir( getApplicationContext() ) ), "output_temp.jpg" );
            Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
            //FLAG_GRANT_WRITE_URI_PERMISSION: 授予Uri临时写权限标志
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags( Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
                intent.putExtra( MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile( this, "sample.com.wisdomhealth.fileProvider", tempFile ) );
            } else {
                intent.putExtra( MediaStore.EXTRA_OUTPUT, Uri.fromFile( tempFile ) );
            }
            intent.putExtra( "orientation", 0 );
            // The result returns through onActivityResult under REQUEST_CAPTURE.
            startActivityForResult( intent, REQUEST_CAPTURE );
        }
    }
    /**
     * create the directory if it does not exist
     */
    private static String checkDirPath(String dirPath) {
        // An empty path gives "" back; otherwise missing directories are created, the result of
        // mkdirs is ignored, and the same path is returned.
        if (TextUtils.isEmpty( dirPath )) {
            return "";
        }
        File dir = new File( dirPath );
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }
    /**
     * check permission is enable
     */
    public boolean hasPermission(String... permissions) {
        // True only if every listed permission is granted; an empty list yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission( this, permission )
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    /**
     * request permissions with requestCode
     */
    public void requestPermission(int requestCode, String... PermissionString) {
        // Below Android M nothing is requested and no result callback arrives, since permissions
        // are granted at install there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions( PermissionString, requestCode );
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        // Request code 1 reloads the photo list and 2 opens the camera, each only when the result
        // array is non-empty and its first permission was granted; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadImageForSDCard();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoCamera();
                }
                break;
            default:
                break;
        }
    }
}
