package com.mirabex.umay.component.extensions
