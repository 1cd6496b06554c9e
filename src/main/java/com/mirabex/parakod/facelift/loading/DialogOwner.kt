package com.mirabex.parakod.facelift.loading

/** An owner of the dialogs (loading, popups) that its screen shows. */
interface DialogOwner
