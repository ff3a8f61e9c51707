/*
 * Passes the single project name CallBlockingSample to the base class, which retargets that
 * project's runtime.
 */
package com.ibm.siptools.samples;

/**
 * Post operation for CallBlockSample
 */
public class CallBlockSamplePostOperation extends SipSamplesPostOperation
{
    public CallBlockSamplePostOperation() {
        super(new String[]{"CallBlockingSample"});
    }
}
