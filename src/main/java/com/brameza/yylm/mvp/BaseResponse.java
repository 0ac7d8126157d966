/*
 * Gson fills these public fields by name from each ApiService reply, with res_content typed per
 * endpoint and total kept as text.
 */
package com.brameza.yylm.mvp;

import java.io.Serializable;

/**
 * 服务器返回的固定格式{res_code:xxx,res_desc:xxx,res_content:xxx}
 */

public final class BaseResponse<T> implements Serializable {

    public String res_code;
    public String res_desc;
    public String res_sys;
    public T res_content;
    public String total;

}
