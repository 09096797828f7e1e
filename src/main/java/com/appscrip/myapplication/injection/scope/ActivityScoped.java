package com.appscrip.myapplication.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * The activity scope under the name some wallet modules use; the activities that install those
 * modules carry it beside chat.hola.com.app.dagger.ActivityScoped.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
