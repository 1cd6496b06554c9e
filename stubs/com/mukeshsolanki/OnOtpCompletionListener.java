// Stand-in for OtpView (com.github.mukeshsolanki:android-otpview-pinview, JitPack only):
// the listener that receives the code once every box of the OtpView is filled.
package com.mukeshsolanki;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
