/*
 * Adapter around the Pgmp2Sdk singleton. onCreate fetches the SDK, keeps the current activity and
 * context, and registers this object as the SDK's event listener. After that, the login and
 * purchase forwarders hand their arguments straight to the SDK. onCreate must run first, because
 * the forwarders use pgmp2Sdk, which starts out null. Both listener callbacks only log.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.panggame.pgmp2sdk.Interface.Pgmp2EventListener;
import com.panggame.pgmp2sdk.Pgmp2Sdk;

public class NPangSDK implements Pgmp2EventListener {

    /**
     * Set only in onCreate; until then every forwarding method would dereference null.
     */
    private Pgmp2Sdk pgmp2Sdk = null;
    private Activity pgmp2SdkCurAct = null;
    private Context pgmp2SdkCurCtx = null;

    void onCreate()
    {
        pgmp2Sdk = Pgmp2Sdk.getInstance();
        pgmp2SdkCurAct = AppActivity.GetInstance();
        pgmp2SdkCurCtx = AppActivity.getContext();
        // Only a return of 1 counts as success. Either way the result is only logged.
        int ret = pgmp2Sdk.initGame("eyJubyI6MTAsImtleSI6ImxCWlJ3OVRlWDM1WTFJYTEiLCJtayI6Mn0=", "1.0", pgmp2SdkCurAct, this, false);
        if (ret == 1) {
            Log.i("PangSDK", " PangSDK init Success");
        } else {
            Log.e("PangSDK", " PangSDK init Fail : " + ret);
        }
    }


    @Override
    public void Pgmp2UnityLoginListener(String user_id, String user_name, String user_icon, String login_token, String user_entrypoint) {
        Log.i("PangSDK", " PangSDK Pgmp2UnityLoginListener");
    }

    @Override
    public void Pgmp2UnityLogoutListener(String ret) {
        Log.i("PangSDK", " PangSDK Pgmp2UnityLogoutListener");
    }

    public void onGoogleLogin(String strID, String strDisName, String strEMail) {
        pgmp2Sdk.googleLogin(strID, strDisName, strEMail);
    }

    public void onFacebookLogin(String strID, String strDisName, String strEMail) {
        pgmp2Sdk.facebookLogin(strID, strDisName, strEMail);
    }

    public void onLogOut() {

    }

    public void onPurchase(String product_id, String product_price, int price_unit, String order_id, String receipt_json, int product_count) {
        // Arguments are forwarded unchanged, in the same order they arrive.
        pgmp2Sdk.purchase(product_id, product_price, price_unit, order_id, receipt_json, product_count);
    }
}
