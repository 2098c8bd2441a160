/*
 * Hands a Task's success result to a Kotlin function. Both classId cases make the same call with
 * the same object, so the outcome does not depend on classId.
 */
package com.drabelix.utils;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class UpdateInAppLambda1 implements OnSuccessListener {
    public final int classId;
    public final Function1 function;

    public UpdateInAppLambda1(int classId, Function1 function) {
        this.classId = classId;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (classId) {
            case 0:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
