/*
 * Holds the three parts of an API app token (timestamp, user id and MAC address) and joins them
 * into a "#"-separated string, which AppKeyUtil encrypts and later parses back.
 */
package com.jalvonor.mfc.vms.api.common.encrypt;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用于API接口的AppToken
 */
public class AppKey {

    private Long timestamp;
    private Long userid;
    private String macaddr;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getMacaddr() {
        return macaddr;
    }

    public void setMacaddr(String macaddr) {
        this.macaddr = macaddr;
    }

    /**
     * 序列化为一个String
     *
     * @return
     */
    public String encode2String() {
        StringBuilder sb = new StringBuilder();
        // Null fields are appended as the text "null". For example, timestamp 1700 with no user id
        // and MAC "aa" gives "1700#null#aa". The parser maps "null" in the user slot back to null.
        sb.append(timestamp).append("#").append(userid).append("#").append(macaddr);
        return sb.toString();
    }

    /**
     * 判断是否是一个有效的AppKey
     *
     * @return
     */
    public boolean isValid() {
        // Only the MAC address decides validity, so timestamp and user id may be null.
        return macaddr != null && !macaddr.isEmpty();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
