/*
 * Checked Throwable subclass, not an Exception, so catch (Exception) blocks miss it.
 */
package co.welsafen.emberlightandroid.ui.fragment.onboarding;

class ProvisioningException extends Throwable {}
