/*
 * Passes the single project name CallBlockingSample11 to the base class, which retargets that
 * project's runtime.
 */
package com.ibm.siptools.samples;

/**
 * Post operation for CallBlockSample11
 */
public class CallBlockSample11PostOperation extends SipSamplesPostOperation
{
    public CallBlockSample11PostOperation() {
        super(new String[]{"CallBlockingSample11"});
    }
}
