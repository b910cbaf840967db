/*
 * Holds the app's two custom permission names as string constants, grouped under a nested
 * permission class.
 */
package com.valleto.bonanzaparty;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.valleto.bonanzaparty.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.valleto.bonanzaparty.permission.RECEIVE_ADM_MESSAGE";
    }
}
