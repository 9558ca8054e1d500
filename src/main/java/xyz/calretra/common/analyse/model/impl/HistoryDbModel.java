/*
 * Holds one stored history record as string fields, each tied by a DataBaseNode annotation to a
 * column named by one of the public constants, so other code can use the same names for queries.
 * Callers read and write the fields directly or through plain accessors.
 */
package xyz.calretra.common.analyse.model.impl;

import xyz.calretra.common.v2.model.annotation.DataBaseNode;
import xyz.calretra.common.v2.persistent.db.IBaseDatabaseModel;

public class HistoryDbModel extends IBaseDatabaseModel {
    public static final String COLUMN_REPORT_URL = "reportUrl";

    public static final String COLUMN_MACROS = "macros";

    public static final String COLUMN_STORE_TIME = "storeTime";

    public static final String COLUMN_API_KEY = "apiKey";

    public static final String COLUMN_ACCEPT_ENCRYPT = "acceptEncrypt";

    @DataBaseNode(column = COLUMN_REPORT_URL)
    public String url = "";

    @DataBaseNode(column = COLUMN_MACROS)
    public String macros = "";

    /**
     * storeTime is the only column here marked encode = false.
     */
    @DataBaseNode(column = COLUMN_STORE_TIME, encode = false)
    public String storeTime = "";

    @DataBaseNode(column = COLUMN_API_KEY)
    public String apiKey = "";

    @DataBaseNode(column = COLUMN_ACCEPT_ENCRYPT)
    public String encrypt;

    public String getApiKey() {
        return apiKey;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getMacros() {
        return macros;
    }

    public String getUrl() {
        return url;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public void setMacros(String macros) {
        this.macros = macros;
    }

    /**
     * Keeps the long as decimal text to suit the String column; for example, 1500 becomes "1500".
     */
    public void setStoreTime(long storeTime) {
        this.storeTime = storeTime + "";
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
