/*
 * Serializable contract for types that can render themselves both as a string and as bytes.
 */
package com.jalvonor.mfc.vms.api.common.client;

import java.io.Serializable;

public interface IStringSerializable extends Serializable {

    String toSerializeString();

    byte[] toSerializeBytes();
}
