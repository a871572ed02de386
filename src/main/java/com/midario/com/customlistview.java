/*
 * Keeps an ordered list of item panels inside a scroll view's inner panel, whose height grows in
 * _add and shrinks in _removeat by each item's height. _initialize must come first: through
 * innerInitialize it raises class_globals, which creates the scroll view and the list that every
 * other method uses. _jumptoitem scrolls to an item's current top.
 */
package com.midario.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A vertical list of panels in a scroll view: each item is stacked under the previous one, as
 * high as given.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first one to initialize loads the sub table, and later ones
     * reuse it.
     */
    static private HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is built only once per instance; a second _initialize call reuses it but still resets
        // the fields through class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.midario.com.customlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public int _defaultpresscolor = 0;
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_defaultpresscolor = 0xff7eb4fa;
return "";
}
public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
// The inner panel starts 0 high, and _add grows it.
_sv.Initialize(ba,0);
_items.Initialize();
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_sv.getObject()));
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,Object _value) throws Exception{
// The new item goes at the bottom: with items of 100 and 60 px, the third starts at 160 and the
// panel becomes 160 plus its height.
int _top = _sv.getPanel().getHeight();
// Each item takes the scroll view's width at the time it is added.
_sv.getPanel().AddView((android.view.View)(_pnl.getObject()),0,_top,_sv.getWidth(),_height);
_sv.getPanel().setHeight(_top+_height);
_items.Add((Object)(_pnl.getObject()));
return "";
}
/**
 * The items below the removed one move up by its height.
 */
public String  _removeat(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_items.Get(_index)));
int _h = _pnl.getHeight();
_sv.getPanel().getObject().removeView(_pnl.getObject());
_items.getObject().remove(_index);
// Example: heights 100, 60 and 80 at tops 0, 100 and 160; removing index 1 moves the last item to
// 100 and shrinks the panel to 180.
for (int _i = _index; _i < _items.getSize(); _i++) {
anywheresoftware.b4a.objects.PanelWrapper _p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_items.Get(_i)));
_p.setTop(_p.getTop()-_h);
}
_sv.getPanel().setHeight(_sv.getPanel().getHeight()-_h);
return "";
}
public String  _jumptoitem(int _index) throws Exception{
// Out-of-range indexes are ignored, and no scrolling happens.
if (_index < 0 || _index >= _items.getSize()) return "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_items.Get(_index)));
_sv.getObject().scrollTo(0,_pnl.getTop());
return "";
}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        // Stores the sender, then answers SubNotFound for every name.
        return BA.SubDelegator.SubNotFound;
    }
}
