/*
 * Relays support events from the SupportCallback base to the holder's current listener. It reads
 * owner.listener on each call, so a listener set or cleared later takes effect at once. Events
 * that arrive while the listener is null are dropped.
 */
package com.jallatec.eas.framework.sdk.common.internal;

class ForwardingCallback extends SupportCallback
{
    final ConnectionListenerHolder owner;
    
    ForwardingCallback(ConnectionListenerHolder owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onSupportConnected(String typeId)
    {
        if (owner.listener == null) 
        {
            return;
        }
        
        owner.listener.onSupportConnected(typeId);
    }
    
    @Override
    public void onSupportStatusChanged(String typeId, int status)
    {
        if (owner.listener == null) 
        {
            return;
        }
        
        owner.listener.onSupportStatusChanged(typeId, status);
    }
}
