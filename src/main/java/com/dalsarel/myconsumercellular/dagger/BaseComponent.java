/*
 * Dagger members-injection contract: each inject overload fills the @Inject fields and methods of
 * the object passed in. The parameter's declared type decides which members Dagger knows to set.
 */
package com.dalsarel.myconsumercellular.dagger;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dalsarel.myconsumercellular.chat.ChatActivity;
import com.dalsarel.myconsumercellular.extras.ExtrasActivity;
import com.dalsarel.myconsumercellular.home.HomeActivity;
import com.dalsarel.myconsumercellular.login.LoginActivity;
import com.dalsarel.myconsumercellular.login.SplashActivity;
import com.dalsarel.myconsumercellular.payment.PaymentActivity;
import com.dalsarel.myconsumercellular.settings.SettingsFragment;
import com.dalsarel.myconsumercellular.support.SupportActivity;
import com.dalsarel.myconsumercellular.webview.WebViewActivity;
import com.dalsarel.myconsumercellular.wifiCalling.Edite911Activity;
import com.dalsarel.myconsumercellular.wifiCalling.ViewE911Activity;

public interface BaseComponent {
    void inject(Application application);
    void inject(AndroidViewModel viewModel);
    void inject(HomeActivity homeActivity);
    void inject(WebViewActivity webViewActivity);
    void inject(SettingsFragment settingsFragment);
    void inject(Edite911Activity editE911Activity);
    void inject(ViewE911Activity activityViewE911);
    void inject(SupportActivity activitySupport);
    void inject(PaymentActivity activityPayment);
    void inject(ChatActivity activityChat);
    void inject(LoginActivity activityLogin);
    void inject(ExtrasActivity extrasActivity);
    void inject(SplashActivity splashActivity);
    /**
     * Overload choice happens at compile time. An Activity subclass held in a variable of type
     * Activity lands here and gets only Activity's members injected, so pass the concrete type to
     * reach its own overload.
     */
    void inject(Activity activity);
}
