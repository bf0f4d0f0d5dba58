package sample.com.wisdomhealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.modle.WechatReceiveData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import sample.com.wisdomhealth.R;
import sample.com.wisdomhealth.ui.MainActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_x_entry);
        BaseApplication.api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true);
        BaseApplication.api.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == 0){
            String wetChatStr = System.getProperty("wisdomhealth.wechat", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?" +
                    "appid=" + "YOUR_WECHAT_APP_ID" +
                    "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                    "&code=" + ((SendAuth.Resp)baseResp).code +
                    "&grant_type=authorization_code";
            CommonHttpUtil.getHttp(wetChatStr, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    WechatReceiveData wechatReceiveData = JSONObject.parseObject(response.body().string(), WechatReceiveData.class);
                    wechatLogin(wechatReceiveData.getOpenid());
                }
            });
        }
    }

    public void wechatLogin(String openid){
        ApiServiceManager.getInstance().getApiServiceFactory(null).loginWechat(openid)
                .compose(ObserverUtils.<LoginOneKeyData>setThread())
                .subscribe(new BaseObserver<LoginOneKeyData>(){

                    @Override
                    protected void onSuccees(LoginOneKeyData response) throws Exception {
                        if (response.code==200){
                            SharedPreferences loginInfo = UserSPUtils.getUserInfoSp(WXEntryActivity.this);
                            SharedPreferences.Editor editor = loginInfo.edit();
                            editor.putString("phone", response.data.userInfo.phone);
                            editor.putString("token", response.data.token);
                            editor.apply();
                            startActivity(new Intent(WXEntryActivity.this,MainActivity.class));
                            overridePendingTransition(R.anim.fade, R.anim.hold);
                            EventBus.getDefault().post(new EventBusMessage("startMainActivity"));
                            finish();
                        }else if (response.code == 500){
                            // No account linked to this openid yet: go bind a phone number
                            Intent intent = new Intent(WXEntryActivity.this, LoginByCodeActivity.class);
                            intent.putExtra("type","bindPhone");
                            intent.putExtra("openid",openid);
                            startActivity(intent);
                            EventBus.getDefault().post(new EventBusMessage("startMainActivity"));
                            finish();
                        }else {
                            Toast.makeText(WXEntryActivity.this, response.message, Toast.LENGTH_SHORT).show();
                        }



                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        Toast.makeText(WXEntryActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
