package com.dalsarel.myconsumercellular.dagger;

import android.app.Application;

import com.dalsarel.repository.MyCCRepository;

/**
 * The manifest's application. Builds the Dagger component and creates the shared repository on the
 * application context, so the singleton never holds an activity.
 */
public class MyDalsaRelApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerMyCCComponent.create().inject(this);
        MyCCRepository.Companion.getInstance(getApplicationContext());
    }
}
