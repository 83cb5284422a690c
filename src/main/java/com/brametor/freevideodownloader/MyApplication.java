package com.brametor.freevideodownloader;

import android.app.Application;

import d.x.t;

import f.f.b.b.a.z.b;
import f.f.b.b.a.z.c_2;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        t.R(this, new c_2() {
            @Override
            public void a(b status) {
            }
        });
        // The constructor registers the instance with the application, so no reference is kept
        // here.
        new AppOpenManager(this);
    }
}
