package com.mirabex.umay.component
