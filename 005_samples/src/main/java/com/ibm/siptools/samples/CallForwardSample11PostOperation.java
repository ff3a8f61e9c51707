/*
 * Passes the single project name CallForwardingSample11 to the base class, which retargets that
 * project's runtime.
 */
package com.ibm.siptools.samples;

/**
 * Post operation for CallForwardSample11
 */
public class CallForwardSample11PostOperation extends SipSamplesPostOperation
{
    public CallForwardSample11PostOperation() {
        super(new String[]{"CallForwardingSample11"});
    }
}
