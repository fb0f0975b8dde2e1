/*
 * Keeps the Persian messages shown to the user.
 */
package com.galvaren.foodatis;

public class text {
    /**
     * These three are static, so they can be read as text.SendFeedback without creating an
     * instance.
     */
    public static String SendFeedback = "بازخورد شما ثبت شد.";
    public static String UnValidFeedback = "در بازخورد شما کلمات غیر مجاز استفاده شده است لطفا اصلاح کنید.";
    public static String dellFeedback = "بازخورد شما حذف  شد.";

    /**
     * From here on the fields are instance fields, so callers need a new text() to read them. None
     * is final, so a change made on one object does not affect the others.
     */
    public String empity_basket = "سبد خرید خالی است";
    public String server_error = "َخطای ارتباط با سرور، لطفا بعدا مجددا تلاش کنید.";
    public String empity_item = "لطفا آیتم های اجباری را پرکنید";
    public String Add = "با موفقیت اضافه شد";
    public String errorverify = "کد فعال سازی اشتباه است";
    public String send = "با موفقیت ارسال شد";
    public String StatusChange = "وضعیت تغیر کرد";
    public String InsertRequestList = "شماره شما برای برسی فعال سازی ارسال شد";
    public String REInsertRequestList = "شماره شما برای برسی  فعال سازی مجدد ارسال شد";
    public String ErrorEmail = "ایمیل متعلق به فرد دیگری است یا صحیح وارد نشده است";
    public String ProductUpdated = "محصول بروزرسانی شد";
    public String ProductAlreadyAdded = "این محصول اضافه شده است";
    public String oneoption = "فقط یک ایتم از این نوع دسته بندی خرید می توانید انتخاب کنید";
    public String NoSelectProduct = "شما هیچ یک از ایتم های فروش را انتخاب نکرده اید";
    public String errorupdate = "خطا در اضافه کردن محصول";
    public String UnSuccessMobile = "موبایل وارد شده صحیح نمی باشد";
    public String Exit_message = "برای خروج مجددا کلید بازگشت را لمس کنید";
    public String SuccessDell = "با موفقیت حذف شد";

}
