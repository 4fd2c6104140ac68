package com.ixvera.supershopping.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpSaveListUtils {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SpSaveListUtils(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 清空数据并添加数组对象
     *
     * @param key 保存的键
     * @param datas 要保存的列表，为空时不做处理
     */
    public <T> void setDataList(String key, List<T> datas) {
        if (null == datas || datas.size() <= 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datas);
        //注意这里clear()
        editor.clear();
        // The clear() above removes every key in the file, so only this list remains. commit()
        // writes before returning.
        editor.putString(key, strJson);
        editor.commit();

    }


    public <T> List<T> getDataList(String key) {

        List<T> datalist = new ArrayList<T>();
        String strJson = preferences.getString(key, null);
        if (null == strJson || strJson.isEmpty()) {
            return datalist;
        }
        Gson gson = new Gson();
        // T is erased here, so elements come back as Gson's own types (objects as maps), not as T.
        // After clearList the stored "" gives the empty list above.
        datalist = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return datalist;

    }


    public void clearList(String key) {
        editor.clear();
        editor.putString(key, "");
        editor.commit();
    }
}
