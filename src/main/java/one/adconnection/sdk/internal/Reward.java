package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

/**
 * What a rewarded ad grants once it has been watched far enough: a reward type and an amount.
 * The adapter hands it to its listener with the completion.
 */
public final class Reward {
    @NonNull
    private final String type;
    private final int amount;

    public Reward(@NonNull String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
