package one.adconnection.sdk.internal;

/**
 * Both calls hit the same /cs path and differ only in the user key parameter.
 */
public interface BaseSupplier {

    @ApiPath("/cs")
    Object fetchByUserId(@RequestParam("CHANNEL") String str, @RequestParam("I_USER_ID") String str2, Continuation<? super String> continuation);

    @ApiPath("/cs")
    Object fetchByPhone(@RequestParam("CHANNEL") String str, @RequestParam("I_USER_PH") String str2, Continuation<? super String> continuation);

}
