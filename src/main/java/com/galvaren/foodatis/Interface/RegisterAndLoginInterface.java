/*
 * Declares the app's HTTP endpoints for Retrofit. Each method maps to a POST on a PHP path,
 * resolved against the base URL of the Retrofit instance that builds this interface. Most calls
 * send a PassViewModel as the JSON body and read the reply into a model class, either one object
 * or a list. The two admin single-report calls send a ReportOrderAdminSingleViewModel instead, and
 * GetDateOrder sends no body. A returned Call does nothing until execute() or enqueue() is called,
 * and each Call runs only once, so a retry needs clone().
 */
package com.galvaren.foodatis.Interface;

import com.galvaren.foodatis.Model.CategoryParent;
import com.galvaren.foodatis.Model.DateOrderViewModel;
import com.galvaren.foodatis.Model.FaktorViewModel;
import com.galvaren.foodatis.Model.GetSingleReportOrderViewModel;
import com.galvaren.foodatis.Model.ListViewModel;
import com.galvaren.foodatis.Model.LoginAppUsersViewModel;
import com.galvaren.foodatis.Model.MessageModel;
import com.galvaren.foodatis.Model.OptionProductViewModel;
import com.galvaren.foodatis.Model.PassViewModel;
import com.galvaren.foodatis.Model.ProductModel;
import com.galvaren.foodatis.Model.ReportOrderAdminSingleViewModel;
import com.galvaren.foodatis.Model.ReportOrderAdminViewModel;
import com.galvaren.foodatis.Model.SocialViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterAndLoginInterface {

    /**
     * Login and Verification use PassViewModel for both the request and the reply, so that one
     * class carries the fields sent and the fields returned.
     */
    @POST("Regester/Login.php")
    Call<PassViewModel> Login(@Body PassViewModel body);

    @POST("Regester/Verification.php")
    Call<PassViewModel> Verification(@Body PassViewModel body);

    /**
     * List<ProductModel> is also the element type for the search, basket, order and home lists
     * below, so a change to ProductModel affects all of them.
     */
    @POST("Product/ProductByCategory.php")
    Call<List<ProductModel>> GetProductByCategory(@Body PassViewModel body);

    /**
     * GetAllmenu1, GetAllmenu2, GetAllHelp and GetAllUs all read CategoryParent elements through
     * its Id, Name, image, Description, Photo and Date keys.
     */
    @POST("Menu/GetAllmenu1.php")
    Call<List<CategoryParent>> GetAllmenu1(@Body PassViewModel body);

    @POST("Menu/GetAllmenu2.php")
    Call<List<CategoryParent>> GetAllmenu2(@Body PassViewModel body);

    @POST("Menu/GetAllHelp.php")
    Call<List<CategoryParent>> GetAllHelp(@Body PassViewModel body);

    @POST("Menu/GetAllUs.php")
    Call<List<CategoryParent>> GetAllUs(@Body PassViewModel body);

    @POST("Buy/OrderProduct.php")
    Call<List<ProductModel>> OrderProduct(@Body PassViewModel body);

    @POST("Product/Search.php")
    Call<List<ProductModel>> GetProductSearch(@Body PassViewModel body);

    /**
     * AddBasket and AddBasket2 call different scripts but take and return the same types, so the
     * caller picks one by the method it invokes, not by the body class.
     */
    @POST("Product/AddBasket.php")
    Call<PassViewModel> AddBasket(@Body PassViewModel body);

    @POST("Product/AddBasket2.php")
    Call<PassViewModel> AddBasket2(@Body PassViewModel body);

    @POST("Product/DellBasket.php")
    Call<PassViewModel> DellBasket(@Body PassViewModel body);

    @POST("Buy/AddOrder.php")
    Call<PassViewModel> AddOrder(@Body PassViewModel body);

    @POST("Buy/ReportBasket.php")
    Call<List<ProductModel>> ReportBasket(@Body PassViewModel body);

    @POST("Buy/ReportOrder.php")
    Call<List<ProductModel>> ReportOrder(@Body PassViewModel body);

    @POST("Buy/GetAllorder.php")
    Call<List<FaktorViewModel>> GetAllorder(@Body PassViewModel body);

    @POST("Buy/dellorder.php")
    Call<PassViewModel> dellorder(@Body PassViewModel body);

    @POST("Regester/dellallbasket.php")
    Call<PassViewModel> dellallbasket(@Body PassViewModel body);

    @POST("Menu/GetAllSocial.php")
    Call<List<SocialViewModel>> GetAllSocial(@Body PassViewModel body);

    @POST("Regester/GetEditUser.php")
    Call<PassViewModel> GetEditUser(@Body PassViewModel body);

    @POST("Regester/EditUser.php")
    Call<PassViewModel> EditUser(@Body PassViewModel body);

    /**
     * Unlike the other list calls, this reply is an object that wraps the list; it is read into
     * ListViewModel with its status and Ticket array.
     */
    @POST("Menu/GetAllTicket.php")
    Call<ListViewModel> Ticket(@Body PassViewModel body);

    /**
     * Ticket sending and deletion read their replies into LoginAppUsersViewModel, so only the keys
     * that class declares, such as status, are filled.
     */
    @POST("Menu/SendTicket.php")
    Call<LoginAppUsersViewModel> SendTicket(@Body PassViewModel body);

    @POST("Menu/DellTicket.php")
    Call<LoginAppUsersViewModel> DelleteTicket(@Body PassViewModel body);

    /**
     * The three option calls differ only by script path, and all of them return
     * OptionProductViewModel lists from a PassViewModel body.
     */
    @POST("Product/ProductOption.php")
    Call<List<OptionProductViewModel>> GetProductOption(@Body PassViewModel body);

    @POST("Product/ProductOptionBasket.php")
    Call<List<OptionProductViewModel>> GetProductOptionBasket(@Body PassViewModel body);

    @POST("Product/ProductOptionBasket2.php")
    Call<List<OptionProductViewModel>> GetProductOptionBasket2(@Body PassViewModel body);

    @POST("Menu/GetNumberBasket.php")
    Call<PassViewModel> GetNumberBasket(@Body PassViewModel body);

    @POST("Regester/GetNumberMessage.php")
    Call<PassViewModel> GetNumberMessage(@Body PassViewModel body);

    @POST("Regester/RefreshInfo.php")
    Call<PassViewModel> RefreshInfo(@Body PassViewModel body);

    @POST("Product/GetAllAttribute2.php")
    Call<List<ProductModel>> GetAllAttribute(@Body PassViewModel body);

    /**
     * GetSingleProduct expects one JSON object rather than an array, so it maps to a plain
     * ProductModel.
     */
    @POST("Product/GetSingleProduct.php")
    Call<ProductModel> GetSingleProduct(@Body PassViewModel body);

    @POST("Product/GetAllImageProduct.php")
    Call<List<CategoryParent>> GetAllImageProduct(@Body PassViewModel body);

    @POST("Product/ProductBasket.php")
    Call<List<ProductModel>> ProductBasket(@Body PassViewModel body);

    @POST("Menu/Admin_App.php")
    Call<PassViewModel> Admin_App(@Body PassViewModel body);

    @POST("Admin/GetAllProduct.php")
    Call<List<ProductModel>> GetAllProduct(@Body PassViewModel body);

    @POST("Admin/ChangeStatusProduct.php")
    Call<PassViewModel> ChangeStatusProduct(@Body PassViewModel body);

    @POST("Admin/GetAllReportAdmin.php")
    Call<List<ReportOrderAdminViewModel>> GetAllReportAdmin(@Body PassViewModel body);

    @POST("Admin/GetAllCommentAdmin.php")
    Call<List<ReportOrderAdminViewModel>> GetAllCommentAdmin(@Body PassViewModel body);

    /**
     * The send call returns a PassViewModel result, and the fetch call below returns one
     * GetSingleReportOrderViewModel for each reported line.
     */
    @POST("Admin/SendSingleReportOrder.php")
    Call<PassViewModel> SendSingleReportOrder(@Body ReportOrderAdminSingleViewModel body);

    @POST("Admin/GetSingleReportOrder.php")
    Call<List<GetSingleReportOrderViewModel>> GetSingleReportOrder(@Body ReportOrderAdminSingleViewModel body);

    /**
     * This POST has no body, and its reply is one object that carries only a Date string.
     */
    @POST("Buy/GetDateOrder.php")
    Call<DateOrderViewModel> GetDateOrder();

    @POST("Regester/CheckStatusShop.php")
    Call<PassViewModel> CheckStatusShop(@Body PassViewModel body);

    @POST("Menu/GetAllMessage.php")
    Call<List<MessageModel>> GetAllMessage(@Body PassViewModel body);

    // Home All Category
    @POST("Home/GetAllParentCategory.php")
    Call<List<CategoryParent>> GetAllParentCategory(@Body PassViewModel body);
    //Home Category
    @POST("Home/HomeCategory1.php")
    Call<List<ProductModel>> HomeCategory1(@Body PassViewModel body);
    //Home New
    @POST("Home/HomeNew.php")
    Call<List<ProductModel>> GetNewProduct(@Body PassViewModel body);
    //Home Best
    @POST("Home/HomeBest.php")
    Call<List<ProductModel>> GetAllBestCategory(@Body PassViewModel body);
    //Home Visit
    @POST("Home/HomeVisit.php")
    Call<List<ProductModel>> GetVisitProduct(@Body PassViewModel body);
    //Home rand
    @POST("Home/HomeRandom.php")
    Call<List<ProductModel>> GetRandProduct(@Body PassViewModel body);
    //Home Slider
    @POST("Home/Slider.php")
    Call<List<CategoryParent>> Slider(@Body PassViewModel body);
    //HomeBuyWitch BuyCostumer
    @POST("Home/ProductBuyCustomer.php")
    Call<List<ProductModel>> ProductBuyCustomer(@Body PassViewModel body);


}
