/*
 * Passes the single project name ThirdPartyCCSample to the base class for retargeting.
 */
package com.ibm.siptools.samples;

public class ThirdPartyCCSamplePostOperation extends SipSamplesPostOperation {
    public ThirdPartyCCSamplePostOperation() {
        super(new String[]{"ThirdPartyCCSample"});
    }
}
