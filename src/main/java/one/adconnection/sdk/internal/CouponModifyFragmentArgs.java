/*
 * Holds two non-null string navigation arguments for a fragment, id and loadType, and rebuilds
 * them from a Bundle. An argument left out, either by the no-arg constructor or by a Bundle
 * missing the key, becomes the empty string. A key that is present but holds null is rejected with
 * IllegalArgumentException. Equality, hashing and the string form all use both fields.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

// 네비게이션 프래그먼트를 위한 인수 클래스 CouponModifyFragmentArgs
public final class CouponModifyFragmentArgs implements NavArgs {
    private final String id;
    private final String loadType;

    // 생성자
    public CouponModifyFragmentArgs(String id, String loadType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        this.id = id;
        this.loadType = loadType;
    }

    // id 변수의 getter 메서드
    public final String getId() {
        return id;
    }

    // loadType 변수의 getter 메서드
    public final String getLoadType() {
        return loadType;
    }
    /**
     * This is built through the marker constructor with null, and fromBundle delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    // equals() and hashCode() 메서드 재정의 : 두 CouponModifyFragmentArgs 객체가 동일한지 비교하는 함수.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponModifyFragmentArgs)) {
            return false;
        }
        CouponModifyFragmentArgs that = (CouponModifyFragmentArgs) other;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(loadType, that.loadType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Uses the usual 31-multiplier combination. Neither field can be null after the
        // constructor checks, so this cannot throw.
        result = 31 * result + loadType.hashCode();
        return result;
    }

    // toString() 메서드를 재정의: CouponModifyFragmentArgs 객체를 문자열로 표현
    @Override
    public String toString() {
        return "CouponModifyFragmentArgs(id=" + id + ", loadType=" + loadType + ")";
    }

    // 기본값("")을 사용하는 기본 생성자
    public CouponModifyFragmentArgs() {
        // Mask 3 (binary 11) sets both default bits, so both nulls are replaced with "" before the
        // non-null checks run.
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of i picks the default for id and bit 2 picks it for loadType. For example, i=2 keeps
     * the given id and uses "" for loadType, while i=0 passes both values through to the null
     * checks.
     */
    public CouponModifyFragmentArgs(String id, String loadType, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : loadType);
    }

    public static final CouponModifyFragmentArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    // Bundle에서 CouponModifyFragmentArgs 인스턴스를 만들어주는 동반 객체
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final CouponModifyFragmentArgs createFromBundle(Bundle bundle) {
            String id;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read, so values in the Bundle are unparcelled with
            // this class's loader.
            bundle.setClassLoader(CouponModifyFragmentArgs.class.getClassLoader());
            // str starts as "" so an absent loadType key keeps the default. The && below only
            // reads the key, and tests it for null, when the key exists.
            String str = "";
            if (bundle.containsKey("id")) {
                id = bundle.getString("id");
                if (id == null) {
                    throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
                }
            } else {
                id = "";
            }
            if (bundle.containsKey("loadType") && (str = bundle.getString("loadType")) == null) {
                throw new IllegalArgumentException("Argument \"loadType\" is marked as non-null but was passed a null value.");
            }

            // Both values here are non-null by this point, so the constructor checks pass.
            return new CouponModifyFragmentArgs(id, str);
        }
    }
}
