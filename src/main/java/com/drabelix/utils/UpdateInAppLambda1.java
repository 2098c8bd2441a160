package com.drabelix.utils;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class UpdateInAppLambda1 implements OnSuccessListener {
    public final int classId;
    public final Function1 function;

    public UpdateInAppLambda1(int i, Function1 function) {
        this.classId = i;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.classId;
        Function1 function = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
