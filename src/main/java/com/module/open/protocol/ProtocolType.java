package com.module.open.protocol;

/**
 * The companies an app can be published under; code is the CompanyIndex of ConfigEvtevel.xml that names
 * each one (the agreement pages and the About page's contact address follow it).
 */
public enum ProtocolType {
    PROTOCOL_TYPE_DN(1),
    PROTOCOL_TYPE_FN(2),
    PROTOCOL_TYPE_TZ(3),
    PROTOCOL_TYPE_WB(4),
    PROTOCOL_TYPE_QPAY(5),
    PROTOCOL_TYPE_MC(6),
    PROTOCOL_TYPE_KQ(7),
    PROTOCOL_TYPE_XD(8),
    PROTOCOL_TYPE_YM(9),
    PROTOCOL_TYPE_YL(10);

    public final int code;

    ProtocolType(int code) {
        this.code = code;
    }
}
