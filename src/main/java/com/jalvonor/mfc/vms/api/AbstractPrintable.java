/*
 * Serializable base class whose toString reflects over the instance's fields, including subclass
 * fields, and prints them in a JSON-like layout.
 */
package com.jalvonor.mfc.vms.api;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 可序列化的抽象基类，toString以JSON格式输出
 */
public abstract class AbstractPrintable implements Serializable {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }
}
